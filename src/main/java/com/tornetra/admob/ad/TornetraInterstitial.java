/*
 * Loads a Hisavana interstitial for mediation and shows it on request. requestInterstitialAd()
 * wraps the stored load callback in a forwarder, and the ad it reports calls showInterstitial when
 * shown. The five-argument form, also called by the adapter, checks the bundle's unit id, then
 * creates and loads a TInterstitial on the main thread. mAdInterstitial is shared by the load,
 * show and destroy steps. As a result, showInterstitial and onDestroy do nothing until a load has
 * created it.
 */
package com.tornetra.admob.ad;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.hisavana.sdk.api.adx.TInterstitial;
import com.cloud.sdk.commonutil.util.Preconditions;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.tornetra.admob.listener.MediationEventForwarder;
import com.tornetra.admob.listener.TornetraInterstitialEventForwarder;
import com.tornetra.admob.util.AdapterUtil;
import com.tornetra.admob.util.TornetraCustomEventError;

/**
 * 请求Hisavana 插页广告
 */
public class TornetraInterstitial {

    /**
     * Set from the bundle's "unit_id" before the TInterstitial is built with it.
     */
    public String unit_id = "";
    public TInterstitial mAdInterstitial;
    public MediationInterstitialAdConfiguration configuration;
    public MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> loadCallback;

    public TornetraInterstitial() {
    }

    /**
     * Only this constructor fills the configuration and callback that requestInterstitialAd()
     * reads.
     */
    public TornetraInterstitial(MediationInterstitialAdConfiguration configuration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> loadCallback) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
    }

    /**
     * The mediation form of the request: the interstitial ad's showAd is showInterstitial.
     */
    public void requestInterstitialAd() {
        // Maps load success to the base class: the lambda given to loaded ignores its context
        // argument and shows this instance's interstitial.
        class Listener extends MediationEventForwarder<MediationInterstitialAd, MediationInterstitialAdCallback> implements CustomEventInterstitialListener {
            Listener() {
                super(TornetraInterstitial.this.loadCallback);
            }

            @Override
            public void onAdLoaded() {
                loaded(context -> showInterstitial());
            }
        }
        // The five-argument form never reads serverParameter or mediationAdRequest, so both go in
        // as null.
        requestInterstitialAd(configuration.getContext(), new Listener(), null, null, configuration.getServerParameters());
    }

    /**
     * 请求插页广告
     */
    public void requestInterstitialAd(@NonNull Context context, @NonNull CustomEventInterstitialListener customEventInterstitialListener, @Nullable String serverParameter, @NonNull MediationAdRequest mediationAdRequest, @Nullable Bundle bundle) {
        // A null bundle or one without "unit_id" fails the listener synchronously with the error
        // from TornetraCustomEventError, and no TInterstitial is created.
        if (null != bundle && bundle.containsKey("unit_id")) {
            unit_id = bundle.getString("unit_id");
            AdapterUtil.logW("TornetraInterstitialAdapter  unit id ---->" + unit_id);
        } else {
            customEventInterstitialListener.onAdFailedToLoad(TornetraCustomEventError.createCustomEventNoAdIdError());
            AdapterUtil.logE("TornetraInterstitialAdapter ----->Tornetra unit id is empty");
            return;
        }
        // Construction and loadAd run on the main thread, so mAdInterstitial can still be null
        // right after this method returns.
        Preconditions.runOnMainThread(() -> {
            mAdInterstitial = new TInterstitial(unit_id);
            //设置广告状态回调
            mAdInterstitial.setListener(new TornetraInterstitialEventForwarder(customEventInterstitialListener));
            //加载广告
            mAdInterstitial.loadAd();
        });
    }

    /**
     * 展示广告
     */
    public void showInterstitial() {
        // Does nothing when no load has been started yet.
        if (mAdInterstitial != null) {
            mAdInterstitial.show();
        }
    }

    /**
     * 释放
     */
    public void onDestroy() {
        // Does nothing if no load was ever started; the field keeps its reference after destroy.
        if (mAdInterstitial != null) {
            mAdInterstitial.destroy();
        }
    }
}
