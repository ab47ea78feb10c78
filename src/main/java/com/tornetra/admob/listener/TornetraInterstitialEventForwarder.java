/*
 * Bridges SDK interstitial callbacks to AdMob's custom event interstitial listener, one AdMob call
 * per SDK callback, holding only the listener set at construction.
 */
package com.tornetra.admob.listener;

import com.cloud.hisavana.sdk.api.listener.AdListener;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.tornetra.admob.util.TornetraCustomEventError;

/**
 * Relays Tornetra interstitial callbacks to the AdMob custom event listener; load success carries
 * no ad object.
 */
public class TornetraInterstitialEventForwarder extends AdListener {

    public CustomEventInterstitialListener mInterstitialListener;

    public TornetraInterstitialEventForwarder(
            CustomEventInterstitialListener mInterstitialListener) {
        this.mInterstitialListener = mInterstitialListener;
    }

    @Override
    public void onAdLoaded() {
        mInterstitialListener.onAdLoaded();
    }

    @Override
    public void onError(TaErrorCode code) {
        // Known SDK codes are remapped to AdMob request codes, other codes pass through unchanged,
        // and the message stays the SDK's own.
        mInterstitialListener.onAdFailedToLoad(TornetraCustomEventError.createSdkError(code));
    }

    @Override
    public void onAdClicked() {
        mInterstitialListener.onAdClicked();
    }

    @Override
    public void onAdShow() {
        // The SDK's show event is reported to AdMob as the ad being opened.
        mInterstitialListener.onAdOpened();
    }

    @Override
    public void onAdClosed() {
        mInterstitialListener.onAdClosed();
    }
}
