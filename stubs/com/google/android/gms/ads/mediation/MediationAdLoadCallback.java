// Stand-in for the Google Mobile Ads SDK (the host), which cannot be had here.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/** Told by the adapter how a load ended; a loaded ad gets back the callback for its events. */
public interface MediationAdLoadCallback<A, C> {
    C onSuccess(A ad);

    void onFailure(AdError adError);
}
