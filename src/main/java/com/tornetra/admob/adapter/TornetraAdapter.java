/*
 * Connects Google Mobile Ads mediation to the Tornetra SDK. initialize reads the app id stored in
 * TornetraManager and fails at once if it is empty; otherwise it configures and initializes
 * AdManager, then reports success. Each load method builds a wrapper for its format from the
 * configuration and load callback, starts that wrapper's request, and keeps it in a field so
 * onDestroy can release it. getVersionInfo and getSDKVersionInfo turn dotted version strings into
 * VersionInfo triples and fall back to 0.0.0 when parsing fails.
 */
package com.tornetra.admob.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.cloud.hisavana.sdk.api.config.AdManager;
import com.cloud.hisavana.sdk.config.AdxServerConfig;
import com.cloud.sdk.commonutil.athena.PostConstant;
import com.cloud.sdk.commonutil.util.Preconditions;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.tornetra.admob.ad.TornetraBanner;
import com.tornetra.admob.ad.TornetraInterstitial;
import com.tornetra.admob.ad.TornetraManager;
import com.tornetra.admob.ad.TornetraNative;
import com.tornetra.admob.util.AdapterUtil;
import com.transsion.ga.AthenaAnalytics;

import java.util.List;

/**
 * Receives the initialization call and the ad request
 *
 */
public class TornetraAdapter extends Adapter implements MediationAdapter {

    /**
     * Each field holds the wrapper from the latest load of its format. A later load replaces the
     * reference, so onDestroy reaches only the newest wrapper of each format.
     */
    private TornetraBanner tornetraBanner;
    private TornetraInterstitial tornetraInterstitial;
    private TornetraNative tornetraNative;

    @Override
    public void initialize(@NonNull Context context, @NonNull InitializationCompleteCallback initializationCompleteCallback,
                           @NonNull List<MediationConfiguration> configurations) {

        AdapterUtil.logD("Start initiallize TornetraAdapter.");
        // The app id comes from static state, not from the configurations, so
        // TornetraManager.setAppId must run before the mediation SDK calls this method; null and
        // empty both count as missing.
        final String appId = TornetraManager.getAppId();
        if (TextUtils.isEmpty(appId)) {
            AdapterUtil.logW("Initialize TornetraAdapter Failed, reason: appId is empty.");
            initializationCompleteCallback.onInitializationFailed("Initialize TornetraAdapter Failed, reason: appId is empty.");
            // Returning here means AdManager is never initialized and the success callback never
            // runs.
            return;
        }

        // The debug flags, AdManager.init and the success callback all run inside this one block,
        // so success is reported only after init has returned.
        Preconditions.runOnMainThread(() -> {
            // In debug builds, analytics are switched to test mode and the app mode is set to 1
            // before AdManager.init is called.
            if (AdapterUtil.isDebug()) {
                AthenaAnalytics.setTest(true);
                AdxServerConfig.setAppModle(1);
            }
            // testRequest is always false here; only the debug flag follows AdapterUtil.isDebug.
            AdManager.init(context, new AdManager.AdConfigBuilder()
                    .testRequest(false)
                    .setDebug(AdapterUtil.isDebug())
                    .setAppId(appId)
                    .build());
            initializationCompleteCallback.onInitializationSucceeded();

            AdapterUtil.logD("Initialize TornetraAdapter succeed, appId is: " + appId);
        });
    }

    @NonNull
    @Override
    public VersionInfo getVersionInfo() {
        try {
            String versionName = "3.1.9.1";
            String[] splits = versionName.split("\\.");
            // With fewer than four parts nothing is returned here, and the method ends with 0.0.0
            // below.
            if (splits.length >= 4) {
                int major = Integer.parseInt(splits[0]);
                int minor = Integer.parseInt(splits[1]);
                int micro = Integer.parseInt(splits[2]) * 100 + Integer.parseInt(splits[3]);
                return new VersionInfo(major, minor, micro);
            }
        } catch (Exception e) {
            AdapterUtil.logW("getVersionInfo failed, e: " + Log.getStackTraceString(e));
        }

        return new VersionInfo(0, 0, 0);
    }

    @NonNull
    @Override
    public VersionInfo getSDKVersionInfo() {
        try {
            String sdkVersion = PostConstant.getSdkVersion();
            String[] splits = sdkVersion.split("\\.");
            if (splits.length >= 3) {
                int major = Integer.parseInt(splits[0]);
                int minor = Integer.parseInt(splits[1]);
                int micro = Integer.parseInt(splits[2]);
                return new VersionInfo(major, minor, micro);
            }
        } catch (Exception e) {
            AdapterUtil.logW("getSDKVersionInfo failed, e: " + Log.getStackTraceString(e));
        }

        return new VersionInfo(0, 0, 0);
    }

    @Override
    public void loadBannerAd(@NonNull MediationBannerAdConfiguration mediationBannerAdConfiguration,
                             @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        // The wrapper keeps the configuration and callback and reports the load result through
        // that callback; the field keeps it so onDestroy can destroy it.
        tornetraBanner = new TornetraBanner(mediationBannerAdConfiguration, mediationAdLoadCallback);
        tornetraBanner.requestBannerAd();
    }

    @Override
    public void loadInterstitialAd(@NonNull MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration,
                                   @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        // Same pattern as the banner path: replace the stored wrapper, then start its request.
        tornetraInterstitial = new TornetraInterstitial(mediationInterstitialAdConfiguration, mediationAdLoadCallback);
        tornetraInterstitial.requestInterstitialAd();
    }

    @Override
    public void loadNativeAd(@NonNull MediationNativeAdConfiguration mediationNativeAdConfiguration,
                             @NonNull MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback) {
        // Native loads follow the same create-then-request order; any earlier native wrapper is no
        // longer referenced here.
        tornetraNative = new TornetraNative(mediationNativeAdConfiguration, mediationAdLoadCallback);
        tornetraNative.requestNativeAd();
    }

    @Override
    public void onDestroy() {
        // The null checks skip formats that were never loaded during this adapter's lifetime.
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
     * Pause and resume do nothing; the wrappers are never told about these lifecycle events.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }
}
