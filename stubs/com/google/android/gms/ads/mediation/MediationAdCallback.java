// Stand-in for the Google Mobile Ads SDK (the host), which cannot be had here.
package com.google.android.gms.ads.mediation;

/** What a loaded ad reports to the host. */
public interface MediationAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdClicked();
}
