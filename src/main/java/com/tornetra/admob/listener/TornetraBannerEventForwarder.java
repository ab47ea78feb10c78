/*
 * Adapts an SDK banner's lifecycle to AdMob's custom event banner contract: the SDK invokes these
 * AdListener overrides, and each one calls the matching AdMob listener method, with SDK error
 * codes translated through TornetraCustomEventError. The forwarder holds both the listener and the
 * view it reports, so both are supplied at construction, before any callback can arrive.
 */
package com.tornetra.admob.listener;

import com.cloud.hisavana.sdk.api.adx.TBannerView;
import com.cloud.hisavana.sdk.api.listener.AdListener;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.tornetra.admob.util.TornetraCustomEventError;

/**
 * Relays Tornetra banner callbacks to the AdMob custom event banner listener, pairing each with
 * its AdMob counterpart.
 */
public class TornetraBannerEventForwarder extends AdListener {


    public CustomEventBannerListener mBannerListener;
    public TBannerView mAdView;

    public TornetraBannerEventForwarder(CustomEventBannerListener giftedAdsBannerListener, TBannerView adView) {
        mBannerListener = giftedAdsBannerListener;
        mAdView = adView;
    }

    @Override
    public void onAdLoaded() {
        // The view is handed to AdMob before show() is called on it.
        mBannerListener.onAdLoaded(mAdView);
        mAdView.show();
    }

    @Override
    public void onError(TaErrorCode code) {
        mBannerListener.onAdFailedToLoad(TornetraCustomEventError.createSdkError(code));
    }

    @Override
    public void onAdClicked() {
        mBannerListener.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        mBannerListener.onAdClosed();
    }

    @Override
    public void onAdShow() {
        mBannerListener.onAdOpened();
    }
}
