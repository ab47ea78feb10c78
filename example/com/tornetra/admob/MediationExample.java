/*
 * Drives both adapter classes the way the Google Mobile Ads SDK would, inside a Robolectric
 * activity, and prints each step the network, publisher and host take in order. It books creatives
 * in Inventory and sets the app id on TornetraManager. It then creates each adapter by class name
 * and runs banner, interstitial and native loads, each ad's show or click, a load on an unbooked
 * placement, and onDestroy. The Host keeps each loaded ad in host.ad, so every cast after a load
 * relies on that load having succeeded in the matching format. TornetraAdapter answers through
 * host.load() callbacks, while SampleAdapter is handed host itself as its custom event listener.
 */
package com.tornetra.admob;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cloud.hisavana.sdk.api.adx.Inventory;
import com.cloud.hisavana.sdk.common.bean.TaNativeInfo;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventNative;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.tornetra.admob.ad.TornetraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the Google Mobile Ads SDK's part for both entry classes, on the stand-ins in stubs/, and
 * prints each callback it receives. Run: mvn -q test -Dtest=MediationExample
 */
@RunWith(RobolectricTestRunner.class)
public class MediationExample {

    /**
     * The activity is created and set up before any field below, because the layout and the native
     * views are built on it as their context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout layout = new FrameLayout(activity);
    /**
     * Overriding on() prints each callback instead of recording it, so host.events stays empty
     * here, while host.ad and host.error are still set by the inherited callbacks.
     */
    private final Host host = new Host() {
        @Override
        protected void on(String event) {
            System.out.println("  host <- " + event);
        }
    };

    /**
     * Builds the server parameters for one request; every load below passes its placement under
     * "unit_id", and SampleAdapter's initialize takes the app id under "parameter".
     */
    private static Bundle parameters(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    private static void print(String line) {
        System.out.println(line);
    }

    /**
     * Reads both VersionInfo objects from the adapter and prints each as major.minor.micro.
     */
    private void versions(Adapter adapter) {
        VersionInfo adapterVersion = adapter.getVersionInfo();
        VersionInfo sdkVersion = adapter.getSDKVersionInfo();
        print("  adapter version " + adapterVersion.getMajorVersion() + "." + adapterVersion.getMinorVersion() + "." + adapterVersion.getMicroVersion()
                + ", ad SDK version " + sdkVersion.getMajorVersion() + "." + sdkVersion.getMinorVersion() + "." + sdkVersion.getMicroVersion());
    }

    /** Prints the mapped assets, lays out a view for each and tracks them, then clicks the headline. */
    private void showNative() {
        // Valid only right after a successful native load, since host.ad then holds the mapper;
        // getImages().get(0) needs the creative to carry at least one image.
        UnifiedNativeAdMapper mapper = (UnifiedNativeAdMapper) host.ad;
        print("  native: headline=" + mapper.getHeadline() + ", body=" + mapper.getBody()
                + ", call to action=" + mapper.getCallToAction() + ", rating=" + mapper.getStarRating() + ", price=" + mapper.getPrice()
                + ", icon=" + mapper.getIcon().getUri() + ", image=" + mapper.getImages().get(0).getUri()
                + ", media view=" + mapper.getMediaView().getClass().getSimpleName());
        FrameLayout adView = new FrameLayout(activity);
        Map<String, View> assets = new LinkedHashMap<>();
        String[] texts = {mapper.getHeadline(), mapper.getCallToAction(), mapper.getBody()};
        // Paired by index with texts: the headline goes under 3001, the call to action under 3002
        // and the body under 3004.
        String[] ids = {"3001", "3002", "3004"};
        for (int i = 0; i < ids.length; i++) {
            TextView view = new TextView(activity);
            view.setText(texts[i]);
            adView.addView(view);
            assets.put(ids[i], view);
        }
        // The media view is added after the three text views, so any view that trackViews appends
        // comes after all four.
        adView.addView(mapper.getMediaView());
        layout.addView(adView);
        // Only the text views are passed as assets, and the second map is empty.
        mapper.trackViews(adView, assets, Map.of());
        // Takes the last child of adView, which is whatever trackViews appended after the media
        // view, and prints its class.
        print("  host: tracked " + assets.keySet() + ", AdChoices added: " + adView.getChildAt(adView.getChildCount() - 1).getClass().getSimpleName());
        print("  host: clicks the headline");
        // Clicking the 3001 view should make the mapper report a click through host.
        assets.get("3001").performClick();
    }

    @Test
    public void run() throws Exception {
        // The layout becomes the content view first, so the banner and native views added later
        // are attached to a live window.
        activity.setContentView(layout);
        print("ad network: books placements banner-1, interstitial-1, native-1; leaves empty-1 empty");
        // One creative serves all three booked placements; empty-1 is never booked, so
        // Inventory.load answers it with its no-ad error.
        TaNativeInfo creative = new TaNativeInfo("Tornetra Puzzle", "A calm puzzle game", "Install", "4.6", "2.99",
                new TaNativeInfo.Image(new ColorDrawable(0xFFFFA000), "https://cdn.ads.test/icon.png"),
                new TaNativeInfo.Image(new ColorDrawable(0xFF1565C0), "https://cdn.ads.test/image.png"));
        for (String placement : new String[]{"banner-1", "interstitial-1", "native-1"}) {
            Inventory.book(placement, creative);
        }
        print("publisher: TornetraManager.setAppId(\"tornetra-app\")");
        // The app id must be set before TornetraAdapter.initialize, which reads it from
        // TornetraManager rather than from the configuration bundle.
        TornetraManager.setAppId("tornetra-app");

        print("host: creates com.tornetra.admob.adapter.TornetraAdapter");
        // The adapter is found by class name and built with its no-argument constructor, as the
        // host does with a class named in its mediation setup.
        Adapter tornetra = (Adapter) Class.forName("com.tornetra.admob.adapter.TornetraAdapter").getDeclaredConstructor().newInstance();
        tornetra.initialize(activity, host, List.of(new MediationConfiguration(new Bundle())));
        versions(tornetra);
        print("host: loadBannerAd banner-1");
        // After this call host.ad holds the MediationBannerAd that was passed to onSuccess, which
        // the next line casts.
        tornetra.loadBannerAd(new MediationBannerAdConfiguration(activity, parameters("unit_id", "banner-1"), new AdSize(320, 50)), host.load());
        layout.addView(((MediationBannerAd) host.ad).getView());
        print("host: banner view added to the activity's layout");
        print("host: loadInterstitialAd interstitial-1, then showAd");
        tornetra.loadInterstitialAd(new MediationInterstitialAdConfiguration(activity, parameters("unit_id", "interstitial-1")), host.load());
        ((MediationInterstitialAd) host.ad).showAd(activity);
        print("host: loadNativeAd native-1");
        tornetra.loadNativeAd(new MediationNativeAdConfiguration(activity, parameters("unit_id", "native-1"), new NativeAdOptions()), host.load());
        showNative();
        print("host: loadNativeAd empty-1");
        // No creatives are booked for empty-1, so this load ends in onFailure and leaves host.ad
        // on the native mapper from the load before.
        tornetra.loadNativeAd(new MediationNativeAdConfiguration(activity, parameters("unit_id", "empty-1"), new NativeAdOptions()), host.load());
        ((MediationAdapter) tornetra).onDestroy();
        print("host: onDestroy");

        print("host: creates com.tornetra.admob.adapter.SampleAdapter");
        // SampleAdapter takes its app id from the first configuration's "parameter" value, so
        // TornetraManager is not consulted for it.
        Adapter sample = (Adapter) Class.forName("com.tornetra.admob.adapter.SampleAdapter").getDeclaredConstructor().newInstance();
        sample.initialize(activity, host, List.of(new MediationConfiguration(parameters("parameter", "tornetra-app"))));
        versions(sample);
        print("host: requestBannerAd banner-1");
        ((CustomEventBanner) sample).requestBannerAd(activity, host, null, new AdSize(320, 50), null, parameters("unit_id", "banner-1"));
        // The custom event banner listener hands over the View itself, so host.ad is added
        // directly instead of through getView().
        layout.addView((View) host.ad);
        print("host: banner view added to the activity's layout");
        print("host: requestInterstitialAd interstitial-1, then showInterstitial");
        ((CustomEventInterstitial) sample).requestInterstitialAd(activity, host, null, null, parameters("unit_id", "interstitial-1"));
        ((CustomEventInterstitial) sample).showInterstitial();
        print("host: requestNativeAd native-1");
        ((CustomEventNative) sample).requestNativeAd(activity, host, null, NativeAdOptions::new, parameters("unit_id", "native-1"));
        // This works only because requestNativeAd just stored a UnifiedNativeAdMapper in host.ad
        // through onAdLoaded(mapper).
        showNative();
        // empty-1 has no booking, so the banner request fails and host.ad keeps the native mapper.
        print("host: requestBannerAd empty-1");
        ((CustomEventBanner) sample).requestBannerAd(activity, host, null, new AdSize(320, 50), null, parameters("unit_id", "empty-1"));
        ((MediationAdapter) sample).onDestroy();
        print("host: onDestroy");
    }
}
