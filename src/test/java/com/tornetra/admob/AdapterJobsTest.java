/*
 * Checks each job of TornetraAdapter and SampleAdapter by calling them as the host would and
 * asserting the exact sequence of Host events. Every test starts from setUp: Inventory is cleared
 * and refilled with one creative under "ad", and TornetraAdapter is initialized, so its later
 * loads are served rather than refused as uninitialized. TornetraAdapter is driven through the
 * mediation load callbacks from host.load(), and SampleAdapter through the custom event request
 * methods with host as listener. The tests cover SDK initialization, versions, the show, click and
 * destroy paths of each format, the native asset mapping, and how missing unit ids, SDK errors and
 * empty answers become AdError codes and domains.
 */
package com.tornetra.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cloud.hisavana.sdk.api.adx.Inventory;
import com.cloud.hisavana.sdk.api.adx.TBannerView;
import com.cloud.hisavana.sdk.api.config.AdManager;
import com.cloud.hisavana.sdk.api.view.AdChoicesView;
import com.cloud.hisavana.sdk.api.view.MediaView;
import com.cloud.hisavana.sdk.common.bean.TaNativeInfo;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.tornetra.admob.ad.TornetraManager;
import com.tornetra.admob.adapter.SampleAdapter;
import com.tornetra.admob.adapter.TornetraAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Each job of the adapters as the host calls them, on placements booked in the stand-in's inventory. */
@RunWith(RobolectricTestRunner.class)
public class AdapterJobsTest {

    /**
     * Expected domain of failures that the adapters detect themselves, such as a missing unit id
     * (101) or a native answer with no ads (102).
     */
    private static final String CUSTOM_EVENT_DOMAIN = "com.tornetra.admob.util.customevent";
    /**
     * Expected domain of failures that come from the ad SDK's own onError, carrying the SDK's
     * message unchanged.
     */
    private static final String SDK_DOMAIN = "com.tornetra.admob.util.sdk";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each test, so this Host and its events list start empty
     * every time.
     */
    private final Host host = new Host();
    private final TornetraAdapter tornetra = new TornetraAdapter();
    private final SampleAdapter sample = new SampleAdapter();
    /**
     * Captured when the test instance is built, before any test changes the default locale, so
     * restoreLocale can put it back.
     */
    private final Locale locale = Locale.getDefault();
    /**
     * Both drawables are kept as fields so the native test can check with assertSame that the
     * mapper passes on the same objects and not copies.
     */
    private final ColorDrawable iconDrawable = new ColorDrawable(0xFFD32F2F);
    private final ColorDrawable imageDrawable = new ColorDrawable(0xFF1976D2);

    @Before
    public void setUp() {
        // Inventory keeps its bookings in static maps that outlive a single test, so they are
        // cleared before each one.
        Inventory.clear();
        Inventory.book("ad", new TaNativeInfo("Title", "Description", "Install", "4.5", "1.5",
                new TaNativeInfo.Image(iconDrawable, "https://ads.test/icon.png"),
                new TaNativeInfo.Image(imageDrawable, "https://ads.test/image.png")));
        TornetraManager.setAppId("app-test");
        // A separate Host takes this initialization's "initialized" event, keeping it out of
        // host.events, whose contents the tests assert exactly.
        tornetra.initialize(context, new Host(), List.of(new MediationConfiguration(new Bundle())));
    }

    @After
    public void restoreLocale() {
        // Tests set Locale.US or Locale.UK to pin the price format; the JVM default is shared, so
        // it is reset after every test.
        Locale.setDefault(locale);
    }

    /**
     * A null unitId leaves the bundle without "unit_id", which is how the 101 test builds a
     * request with no unit.
     */
    private static Bundle unit(String unitId) {
        Bundle bundle = new Bundle();
        if (unitId != null) {
            bundle.putString("unit_id", unitId);
        }
        return bundle;
    }

    private void loadBanner(String unitId) {
        tornetra.loadBannerAd(new MediationBannerAdConfiguration(context, unit(unitId), new AdSize(320, 50)), host.load());
    }

    private void loadInterstitial(String unitId) {
        tornetra.loadInterstitialAd(new MediationInterstitialAdConfiguration(context, unit(unitId)), host.load());
    }

    private void loadNative(String unitId) {
        tornetra.loadNativeAd(new MediationNativeAdConfiguration(context, unit(unitId), new NativeAdOptions()), host.load());
    }

    /** Lays out a view for each asset id, as the host does, and tracks them; returns the headline view. */
    private View track(UnifiedNativeAdMapper mapper, FrameLayout container) {
        View headline = new TextView(context);
        View body = new TextView(context);
        container.addView(headline);
        container.addView(body);
        // Only ids 3001 and 3004 are registered, so the container holds two children before
        // trackViews adds anything.
        mapper.trackViews(container, Map.of("3001", headline, "3004", body), Map.of());
        return headline;
    }

    @Test
    public void tornetraInitializesTheSdkWithTheAppIdItWasGiven() {
        // The first initialize sees "app-1" and succeeds; the second sees an empty app id and must
        // fail with the exact message below.
        TornetraManager.setAppId("app-1");
        tornetra.initialize(context, host, List.of());
        TornetraManager.setAppId("");
        tornetra.initialize(context, host, List.of());

        assertEquals(List.of("initialized", "initialization failed: Initialize TornetraAdapter Failed, reason: appId is empty."), host.events);
        // The failed second call must leave the SDK on the app id of the first, so an empty id
        // never replaces a good configuration.
        assertEquals("app-1", AdManager.getAppId());
    }

    @Test
    public void sampleInitializesTheSdkWithTheParameterOfTheFirstConfiguration() {
        Bundle parameters = new Bundle();
        parameters.putString("parameter", "app-2");
        sample.initialize(context, host, List.of(new MediationConfiguration(parameters)));
        // The second configuration has no "parameter" value, so this call must fail and AdManager
        // must keep "app-2".
        sample.initialize(context, host, List.of(new MediationConfiguration(new Bundle())));

        assertEquals(List.of("initialized", "initialization failed: Initialization Failed: Context is null."), host.events);
        assertEquals("app-2", AdManager.getAppId());
    }

    @Test
    public void versionsAreMajorMinorMicro() {
        // Each row pairs a reported version with the expected one, and the loop compares them part
        // by part.
        for (VersionInfo[] versions : new VersionInfo[][]{
                {tornetra.getVersionInfo(), new VersionInfo(3, 1, 901)},
                {sample.getVersionInfo(), new VersionInfo(2, 0, 300)},
                {tornetra.getSDKVersionInfo(), new VersionInfo(1, 4, 2)},
                {sample.getSDKVersionInfo(), new VersionInfo(1, 4, 2)}}) {
            assertEquals(versions[1].getMajorVersion(), versions[0].getMajorVersion());
            assertEquals(versions[1].getMinorVersion(), versions[0].getMinorVersion());
            assertEquals(versions[1].getMicroVersion(), versions[0].getMicroVersion());
        }
    }

    @Test
    public void bannerViewIsHandedToTheHostAndItsShowAndClickReported() {
        loadBanner("ad");
        // getView() must return the TBannerView itself, so clicking it goes through the banner's
        // own click listener.
        View view = ((MediationBannerAd) host.ad).getView();
        view.performClick();
        sample.requestBannerAd(context, host, null, new AdSize(320, 50), null, unit("ad"));

        assertTrue(view instanceof TBannerView);
        assertTrue(host.ad instanceof TBannerView);
        // "opened" follows "loaded" without any show call from the host, so the banner must be
        // shown as it loads; the second pair comes from SampleAdapter, whose view is not clicked.
        assertEquals(List.of("loaded", "opened", "clicked", "loaded", "opened"), host.events);
    }

    @Test
    public void interstitialIsShownOnTheHostsCall() {
        loadInterstitial("ad");
        // Loading alone must not show the interstitial; "opened" may appear only after showAd.
        assertEquals(List.of("loaded"), host.events);
        ((MediationInterstitialAd) host.ad).showAd(context);
        sample.requestInterstitialAd(context, host, null, null, unit("ad"));
        // SampleAdapter shows only when showInterstitial is called, which adds the second
        // "opened".
        sample.showInterstitial();

        assertEquals(List.of("loaded", "opened", "loaded", "opened"), host.events);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void nativeAssetsAreMappedAndTrackedViewsReportClicks() {
        // With Locale.US the price string "1.5" must be formatted as "$1.50".
        Locale.setDefault(Locale.US);
        loadNative("ad");
        UnifiedNativeAdMapper mapper = (UnifiedNativeAdMapper) host.ad;
        FrameLayout container = new FrameLayout(context);
        track(mapper, container).performClick();

        assertEquals("Title", mapper.getHeadline());
        assertEquals("Description", mapper.getBody());
        assertEquals("Install", mapper.getCallToAction());
        assertEquals(4.5, mapper.getStarRating(), 0);
        assertEquals("$1.50", mapper.getPrice());
        assertSame(iconDrawable, mapper.getIcon().getDrawable());
        assertEquals(Uri.parse("https://ads.test/icon.png"), mapper.getIcon().getUri());
        assertSame(imageDrawable, mapper.getImages().get(0).getDrawable());
        assertEquals(Uri.parse("https://ads.test/image.png"), mapper.getImages().get(0).getUri());
        assertSame(imageDrawable, ((MediaView) mapper.getMediaView()).getDrawable());
        // track adds the headline and body at indexes 0 and 1, so the view appended by trackViews
        // is child 2.
        View adChoices = container.getChildAt(2);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adChoices.getLayoutParams();
        assertTrue(adChoices instanceof AdChoicesView);
        assertEquals(24, params.width);
        assertEquals(24, params.height);
        // The AdChoices view must sit in the container's top right corner.
        assertEquals(Gravity.TOP | Gravity.RIGHT, params.gravity);
        // "opened" is reported when the views are tracked, before the click, and "clicked" comes
        // from the headline's click.
        assertEquals(List.of("loaded", "opened", "clicked"), host.events);

        // Cleared so the SampleAdapter path below is checked against the same three events on its
        // own.
        host.events.clear();
        sample.requestNativeAd(context, host, null, NativeAdOptions::new, unit("ad"));
        track((UnifiedNativeAdMapper) host.ad, new FrameLayout(context)).performClick();
        assertEquals(List.of("loaded", "opened", "clicked"), host.events);
    }

    @Test
    public void destroyReleasesEveryAdThatWasCreated() {
        loadBanner("ad");
        View banner = ((MediationBannerAd) host.ad).getView();
        loadInterstitial("ad");
        MediationInterstitialAd interstitial = (MediationInterstitialAd) host.ad;
        loadNative("ad");
        UnifiedNativeAdMapper mapper = (UnifiedNativeAdMapper) host.ad;
        // Cleared after the three loads, so any event recorded from here on would come after
        // onDestroy.
        host.events.clear();
        tornetra.onDestroy();
        banner.performClick();
        interstitial.showAd(context);
        track(mapper, new FrameLayout(context)).performClick();
        // After onDestroy a banner click, an interstitial show and tracking a native view must
        // each report nothing.
        assertEquals(List.of(), host.events);

        sample.requestBannerAd(context, host, null, new AdSize(320, 50), null, unit("ad"));
        // SampleAdapter's banner listener hands over the View itself, so host.ad is cast directly.
        banner = (View) host.ad;
        sample.requestInterstitialAd(context, host, null, null, unit("ad"));
        sample.requestNativeAd(context, host, null, NativeAdOptions::new, unit("ad"));
        mapper = (UnifiedNativeAdMapper) host.ad;
        host.events.clear();
        sample.onDestroy();
        banner.performClick();
        sample.showInterstitial();
        track(mapper, new FrameLayout(context)).performClick();

        assertEquals(List.of(), host.events);
    }

    @Test
    public void everyFormatWithoutUnitIdFailsWith101AndLoadsNothing() {
        // Each format is requested with a bundle that has no "unit_id".
        loadBanner(null);
        loadInterstitial(null);
        loadNative(null);

        // Each failure must carry code 101, this message and the adapter's own domain, and none
        // may reach "loaded".
        String failed = "failed 101 Ad unit id is empty (" + CUSTOM_EVENT_DOMAIN + ")";
        assertEquals(List.of(failed, failed, failed), host.events);
    }

    @Test
    public void sdkErrorsBecomeAdRequestCodesWithTheSdksMessage() {
        // Pairs of SDK error code and expected AdError code: 10001, 1017, 9000 and 1002 must map
        // to 0, 1, 2 and 3, and 4005, which has no mapping, must pass through unchanged.
        int[][] codes = {{10001, 0}, {1017, 1}, {9000, 2}, {1002, 3}, {4005, 4005}};
        for (int[] code : codes) {
            // Booking an error removes any creatives for the placement, so each
            // loadBanner("error") fails with just this code.
            Inventory.book("error", new TaErrorCode(code[0], "sdk says " + code[0]));
            loadBanner("error");
            assertEquals(code[1], host.error.getCode());
            assertEquals("sdk says " + code[0], host.error.getMessage());
            assertEquals(SDK_DOMAIN, host.error.getDomain());
        }
        // "none" is never booked, so Inventory.load answers NO_AD (1002) with "No ad for placement
        // none", which must map to code 3 for interstitials and natives as well.
        loadInterstitial("none");
        loadNative("none");

        // The first codes.length events are the banner failures checked in the loop, so only the
        // events after them are compared.
        assertEquals(List.of("failed 3 No ad for placement none (" + SDK_DOMAIN + ")",
                "failed 3 No ad for placement none (" + SDK_DOMAIN + ")"), host.events.subList(codes.length, host.events.size()));
    }

    @Test
    public void nativeAnswerWithoutAdFailsWith102() {
        // Booking with no creatives stores an empty list, so Inventory.load reports no error and
        // answers with an empty list, which the adapter must turn into its own 102 failure.
        Inventory.book("empty");
        loadNative("empty");

        assertEquals(List.of("failed 102 No ads to show (" + CUSTOM_EVENT_DOMAIN + ")"), host.events);
    }

    @Test
    public void priceFollowsTheLocaleAndAnUnparsableRatingLeavesRatingAndPriceUnset() {
        // With Locale.UK the same "1.5" price must read "£1.50", so the currency follows the
        // default locale.
        Locale.setDefault(Locale.UK);
        loadNative("ad");
        assertEquals("£1.50", ((UnifiedNativeAdMapper) host.ad).getPrice());

        // "five" cannot be parsed as a number, and the test expects the price to be left unset
        // along with the rating, even though "1.5" is valid.
        Inventory.book("bad rating", new TaNativeInfo("Title", "Description", "Install", "five", "1.5",
                new TaNativeInfo.Image(iconDrawable, "icon"), new TaNativeInfo.Image(imageDrawable, "image")));
        loadNative("bad rating");
        UnifiedNativeAdMapper mapper = (UnifiedNativeAdMapper) host.ad;
        assertNull(mapper.getStarRating());
        assertNull(mapper.getPrice());
    }

    @Test
    public void trackViewsOnAViewThatIsNoViewGroupRegistersNothing() {
        loadNative("ad");
        View headline = new TextView(context);
        // Cleared after the load, so even an "opened" from tracking would show up in the
        // assertion.
        host.events.clear();
        ((UnifiedNativeAdMapper) host.ad).trackViews(new View(context), Map.of("3001", headline), Map.of());
        headline.performClick();

        assertEquals(List.of(), host.events);
    }
}
