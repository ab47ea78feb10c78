// Stand-in for the Google Mobile Ads SDK (the host), which cannot be had here.
package com.google.android.gms.ads.mediation;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VersionInfo;

import java.util.List;

/** What the host creates by class name and calls; a format an adapter does not load fails. */
public abstract class Adapter {

    public abstract void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback, List<MediationConfiguration> mediationConfigurations);

    public abstract VersionInfo getVersionInfo();

    public abstract VersionInfo getSDKVersionInfo();

    public void loadBannerAd(MediationBannerAdConfiguration configuration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        callback.onFailure(notSupported("banner"));
    }

    public void loadInterstitialAd(MediationInterstitialAdConfiguration configuration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        callback.onFailure(notSupported("interstitial"));
    }

    public void loadNativeAd(MediationNativeAdConfiguration configuration, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        callback.onFailure(notSupported("native"));
    }

    private AdError notSupported(String format) {
        return new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, getClass().getSimpleName() + " does not support " + format + " ads.", "com.google.android.gms.ads");
    }
}
