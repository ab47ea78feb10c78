/*
 * Records the Google Mobile Ads SDK's side of each mediation and custom event callback for tests
 * and the example. Every callback goes through on(), which adds a text line to events; subclasses
 * override it to do something else, such as printing. Successful loads store the ad in ad and
 * failures store the AdError in error, each replacing the previous value. For the mediation API,
 * load() wraps this host in a load callback whose onSuccess returns the host, so the loaded ad's
 * later events come back to the same events list.
 */
package com.tornetra.admob;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the Google Mobile Ads SDK's side of every callback: it keeps the ad or error it was handed
 * and notes each call, with its values, in events.
 */
public class Host implements InitializationCompleteCallback, CustomEventBannerListener, CustomEventInterstitialListener,
        CustomEventNativeListener, MediationBannerAdCallback, MediationInterstitialAdCallback, MediationNativeAdCallback {

    public final List<String> events = new ArrayList<>();
    /**
     * The last loaded object, whatever its format; the interstitial onAdLoaded() sets it to null.
     */
    public Object ad;
    /**
     * Set only on failure and never cleared by a later successful load.
     */
    public AdError error;

    protected void on(String event) {
        events.add(event);
    }

    /** The load callback of the mediation API; a loaded ad's events come back to this host. */
    public <A, C> MediationAdLoadCallback<A, C> load() {
        return new MediationAdLoadCallback<A, C>() {
            @Override
            @SuppressWarnings("unchecked")
            public C onSuccess(A loaded) {
                onLoaded(loaded);
                // The unchecked cast holds because Host implements the banner, interstitial and
                // native ad callbacks, so any C the adapters request is this host.
                return (C) Host.this;
            }

            @Override
            public void onFailure(AdError adError) {
                onAdFailedToLoad(adError);
            }
        };
    }

    /**
     * Every success, whether from the mediation API or a custom event listener, goes through here,
     * so each one stores the ad and records the same "loaded" event.
     */
    private void onLoaded(Object loaded) {
        ad = loaded;
        on("loaded");
    }

    @Override
    public void onInitializationSucceeded() {
        on("initialized");
    }

    @Override
    public void onInitializationFailed(String message) {
        on("initialization failed: " + message);
    }

    @Override
    public void onAdLoaded(View view) {
        onLoaded(view);
    }

    @Override
    public void onAdLoaded() {
        onLoaded(null);
    }

    @Override
    public void onAdLoaded(UnifiedNativeAdMapper mapper) {
        onLoaded(mapper);
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        error = adError;
        // Records code, message and domain, for example "failed 101 Ad unit id is empty
        // (com.tornetra.admob.util.customevent)".
        on("failed " + adError.getCode() + " " + adError.getMessage() + " (" + adError.getDomain() + ")");
    }

    @Override
    public void onAdClicked() {
        on("clicked");
    }

    @Override
    public void reportAdClicked() {
        // Clicks from the mediation API and from custom event listeners both record "clicked", so
        // tests of either path expect the same events.
        on("clicked");
    }

    @Override
    public void onAdOpened() {
        on("opened");
    }

    @Override
    public void onAdClosed() {
        on("closed");
    }
}
