// Stand-in for the Google Mobile Ads SDK (the host), which cannot be had here.
package com.google.android.gms.ads.mediation.customevent;

import com.google.android.gms.ads.AdError;

/** What a custom event reports to the host about its ad. */
public interface CustomEventListener {
    void onAdFailedToLoad(AdError adError);

    void onAdClicked();

    void onAdOpened();

    void onAdClosed();
}
