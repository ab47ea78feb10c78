package com.tornetra.admob.listener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.customevent.CustomEventListener;

/**
 * Relays the custom event listener calls that the format forwarders make to the mediation API:
 * a loaded ad goes to the load callback, whose returned ad callback then gets the ad's events.
 */
public class MediationEventForwarder<A, C extends MediationAdCallback> implements CustomEventListener {

    public final MediationAdLoadCallback<A, C> loadCallback;
    public C adCallback;

    public MediationEventForwarder(MediationAdLoadCallback<A, C> loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void loaded(A ad) {
        adCallback = loadCallback.onSuccess(ad);
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        loadCallback.onFailure(adError);
    }

    @Override
    public void onAdClicked() {
        adCallback.reportAdClicked();
    }

    @Override
    public void onAdOpened() {
        adCallback.onAdOpened();
    }

    @Override
    public void onAdClosed() {
        adCallback.onAdClosed();
    }
}
