/*
 * Google Mobile Ads mediation adapter for Hisavana that also implements the custom-event banner,
 * interstitial and native interfaces. initialize takes the app id from the first configuration's
 * "parameter" value. It sets up CoreUtil and AdManager on the main thread before reporting
 * success. Each request method initializes CoreUtil with the request context, puts a new Tornetra
 * helper in the matching field and forwards its arguments to it. showInterstitial and onDestroy
 * act only on helpers that a request has created, so they reach the latest request of each kind.
 */
package com.tornetra.admob.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.hisavana.sdk.api.config.AdManager;
import com.cloud.hisavana.sdk.config.AdxServerConfig;
import com.cloud.sdk.commonutil.athena.PostConstant;
import com.cloud.sdk.commonutil.util.Preconditions;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.ads.mediation.VersionInfo;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventNative;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.tornetra.admob.ad.TornetraBanner;
import com.tornetra.admob.ad.TornetraInterstitial;
import com.tornetra.admob.ad.TornetraNative;
import com.tornetra.admob.util.AdapterUtil;
import com.transsion.core.CoreUtil;
import com.transsion.ga.AthenaAnalytics;

import java.util.List;

/**
 * Tornetra Mediation Adapter
 */
public class SampleAdapter extends Adapter implements CustomEventBanner, CustomEventInterstitial, CustomEventNative {

    /**
     * One helper per ad format; each new request overwrites the field, so onDestroy reaches only
     * the most recent helper of each format.
     */
    public TornetraBanner tornetraBanner;
    public TornetraInterstitial tornetraInterstitial;
    public TornetraNative tornetraNative;


    @Override
    public void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback, List<MediationConfiguration> configurations) {
        // The tests run left to right, so each get is made only after the one before it passed. An
        // empty list, a null first entry, a missing bundle and an empty "parameter" all fail with
        // the same message.
        if (null == context || configurations.size() == 0 || configurations.get(0) == null || configurations.get(0).getServerParameters() == null || TextUtils.isEmpty(configurations.get(0).getServerParameters().getString("parameter"))) {
            AdapterUtil.logW("TorneTraMediationAdapter --> initialize Failed");
            initializationCompleteCallback.onInitializationFailed("Initialization Failed: Context is null.");
            return;
        }
        // Only the first configuration's bundle is used, even when several are passed.
        Bundle bundle = configurations.get(0).getServerParameters();
        AdapterUtil.logW("TorneTraMediationAdapter --> initialize appid -->" + bundle.getString("parameter"));
        // SDK setup runs on the main thread, so the success callback comes from there and may
        // arrive after initialize returns.
        Preconditions.runOnMainThread(() -> {
            CoreUtil.init(context.getApplicationContext());
            // In debug mode, two extra SDK switches are set before AdManager.init.
            if (AdapterUtil.isDebug()) {
                AthenaAnalytics.setTest(true);
                AdxServerConfig.setAppModle(1);
            }
            // testRequest is always false; the debug flag follows AdapterUtil.isDebug, and the app
            // id is the "parameter" value.
            AdManager.init(new AdManager.AdConfigBuilder().testRequest(false).setDebug(AdapterUtil.isDebug()).setAppId(bundle.getString("parameter")).build());
            initializationCompleteCallback.onInitializationSucceeded();
            AdapterUtil.logW("TorneTraMediationAdapter --> initialize --> AdManager init success");
        });
    }

    @Override
    public VersionInfo getVersionInfo() {
        String versionName = "2.0.3.0";
        String[] splits = versionName.split("\\.");
        // A string with fewer than four parts gives 0.0.0, and a part that is not numeric makes
        // parseInt throw NumberFormatException.
        if (splits.length >= 4) {
            int major = Integer.parseInt(splits[0]);
            int minor = Integer.parseInt(splits[1]);
            int micro = Integer.parseInt(splits[2]) * 100 + Integer.parseInt(splits[3]);
            return new VersionInfo(major, minor, micro);
        }
        return new VersionInfo(0, 0, 0);
    }

    @Override
    public VersionInfo getSDKVersionInfo() {
        String versionString = PostConstant.getSdkVersion();
        String[] splits = versionString.split("\\.");
        if (splits.length >= 3) {
            int major = Integer.parseInt(splits[0]);
            int minor = Integer.parseInt(splits[1]);
            int micro = Integer.parseInt(splits[2]);
            return new VersionInfo(major, minor, micro);
        }
        return new VersionInfo(0, 0, 0);
    }

    @Override
    public void requestBannerAd(@NonNull Context context, @NonNull CustomEventBannerListener customEventBannerListener, @Nullable String serverParameter, @NonNull AdSize adSize, @NonNull MediationAdRequest mediationAdRequest, @Nullable Bundle bundle) {
        // CoreUtil is initialized with this request's context before the helper runs; the native
        // mapper builds its views from CoreUtil.getContext().
        CoreUtil.init(context);
        // A new helper is made per request, and the previous banner helper is not destroyed here.
        tornetraBanner = new TornetraBanner();
        tornetraBanner.requestBannerAd(context, customEventBannerListener, serverParameter, adSize, mediationAdRequest, bundle);
    }

    @Override
    public void onDestroy() {
        // Each format is released separately, and only if a request of that kind was made.
        if (tornetraBanner != null) {
            tornetraBanner.onDestroy();
        }
        if (tornetraInterstitial != null) {
            tornetraInterstitial.onDestroy();
        }
        if (tornetraNative != null) {
            tornetraNative.onDestroy();
        }
    }

    /**
     * Pause and resume are not passed on to the helpers.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void requestInterstitialAd(@NonNull Context context, @NonNull CustomEventInterstitialListener customEventInterstitialListener, @Nullable String serverParameter, @NonNull MediationAdRequest mediationAdRequest, @Nullable Bundle bundle) {
        CoreUtil.init(context);
        tornetraInterstitial = new TornetraInterstitial();
        tornetraInterstitial.requestInterstitialAd(context, customEventInterstitialListener, serverParameter, mediationAdRequest, bundle);
    }

    /**
     * 展示广告
     */
    @Override
    public void showInterstitial() {
        // Has no effect until requestInterstitialAd has created a helper, and the helper also
        // checks that its TInterstitial exists.
        if (tornetraInterstitial != null) {
            tornetraInterstitial.showInterstitial();
        }
    }

    @Override
    public void requestNativeAd(@NonNull Context context, @NonNull CustomEventNativeListener customEventNativeListener, @Nullable String serverParameter, @NonNull NativeMediationAdRequest nativeMediationAdRequest, @Nullable Bundle serverParametersBundle) {
        CoreUtil.init(context);
        // Same pattern as the banner and interstitial requests: a fresh helper replaces the
        // previous one.
        tornetraNative = new TornetraNative();
        tornetraNative.requestNativeAd(context, customEventNativeListener, serverParameter, nativeMediationAdRequest, serverParametersBundle);
    }
}
