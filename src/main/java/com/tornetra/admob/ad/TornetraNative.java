/*
 * Loads a Hisavana native ad for mediation. requestNativeAd() adapts the stored
 * MediationNativeAdConfiguration into the five-argument call. Its forwarder passes the
 * UnifiedNativeAdMapper it receives straight to the load callback, and
 * configuration::getNativeAdOptions is passed as the request object. The five-argument form, also
 * used by the adapter, checks for a unit id. It then builds a TNative on the main thread, whose
 * forwarder gets the ad options and the TNative itself. nativeAd is kept for onDestroy.
 */
package com.tornetra.admob.ad;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.hisavana.sdk.api.adx.TNative;
import com.cloud.sdk.commonutil.util.Preconditions;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.tornetra.admob.listener.MediationEventForwarder;
import com.tornetra.admob.listener.TornetraNativeEventForwarder;
import com.tornetra.admob.util.AdapterUtil;
import com.tornetra.admob.util.TornetraCustomEventError;

/**
 * 请求hisavana 大图或混合信息流
 */
public class TornetraNative {
    /**
     * Filled from the bundle's "unit_id" and passed to the TNative constructor.
     */
    public String unit_id = "";

    public TNative nativeAd;
    public MediationNativeAdConfiguration configuration;
    public MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> loadCallback;

    public TornetraNative() {
    }

    public TornetraNative(MediationNativeAdConfiguration configuration, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> loadCallback) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
    }

    /**
     * The mediation form of the request: the native ad is the TornetraNativeAdMapper.
     */
    public void requestNativeAd() {
        // Unlike the banner and interstitial forwarders, the loaded object is passed to loaded
        // unchanged, since the mapper itself is the native ad.
        class Listener extends MediationEventForwarder<UnifiedNativeAdMapper, MediationNativeAdCallback> implements CustomEventNativeListener {
            Listener() {
                super(TornetraNative.this.loadCallback);
            }

            @Override
            public void onAdLoaded(UnifiedNativeAdMapper mapper) {
                loaded(mapper);
            }
        }
        // serverParameter is never read, so null is passed; on the request object, the only call
        // made is getNativeAdRequestOptions inside the main-thread block.
        requestNativeAd(configuration.getContext(), new Listener(), null, configuration::getNativeAdOptions, configuration.getServerParameters());
    }

    public void requestNativeAd(@NonNull Context context, @NonNull CustomEventNativeListener customEventNativeListener, @Nullable String serverParameter, @NonNull NativeMediationAdRequest nativeMediationAdRequest, @Nullable Bundle serverParametersBundle) {
        // A missing bundle or key reports the error to the listener at once, and nothing else
        // runs.
        if (null != serverParametersBundle && serverParametersBundle.containsKey("unit_id")) {
            unit_id = serverParametersBundle.getString("unit_id");
            AdapterUtil.logW("TornetraNativeAdapter unit id ---->" + unit_id);
        } else {
            customEventNativeListener.onAdFailedToLoad(TornetraCustomEventError.createCustomEventNoAdIdError());
            AdapterUtil.logE("TornetraNativeAdapter ----->Tornetra unit id is empty");
            return;
        }
        Preconditions.runOnMainThread(() -> {
            // Options are read inside the main-thread block, just before the TNative is built, and
            // reach the forwarder together with the ad itself.
            NativeAdOptions options = nativeMediationAdRequest.getNativeAdRequestOptions();
            nativeAd = new TNative(unit_id);
            nativeAd.setListener(new TornetraNativeEventForwarder(customEventNativeListener, options, nativeAd));
            nativeAd.loadAd();
        });
    }

    /**
     * 释放
     */
    public void onDestroy() {
        // Does nothing when no load was started; the field is not cleared after destroy.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
