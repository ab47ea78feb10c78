// Stand-in for the Google Mobile Ads SDK (the host), which cannot be had here.
package com.google.android.gms.ads.mediation;

import android.view.View;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;
import java.util.Map;

/** The assets of a native ad, as an adapter maps them for the host to lay out. */
public class UnifiedNativeAdMapper {
    private String headline;
    private String body;
    private String callToAction;
    private Double starRating;
    private String price;
    private NativeAd.Image icon;
    private List<NativeAd.Image> images;
    private View mediaView;
    private View adChoicesContent;
    private boolean overrideClickHandling;
    private boolean overrideImpressionRecording;

    public final void setHeadline(String headline) {
        this.headline = headline;
    }

    public final String getHeadline() {
        return headline;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final String getBody() {
        return body;
    }

    public final void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public final String getCallToAction() {
        return callToAction;
    }

    public final void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public final Double getStarRating() {
        return starRating;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final String getPrice() {
        return price;
    }

    public final void setIcon(NativeAd.Image icon) {
        this.icon = icon;
    }

    public final NativeAd.Image getIcon() {
        return icon;
    }

    public final void setImages(List<NativeAd.Image> images) {
        this.images = images;
    }

    public final List<NativeAd.Image> getImages() {
        return images;
    }

    public final void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }

    public final View getMediaView() {
        return mediaView;
    }

    public final void setAdChoicesContent(View adChoicesContent) {
        this.adChoicesContent = adChoicesContent;
    }

    public final void setOverrideClickHandling(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }

    public final void setOverrideImpressionRecording(boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }

    /** Called by the host once it shows the ad in its view; the asset views are keyed by asset id. */
    public void trackViews(View containerView, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {
    }

    public void untrackView(View view) {
    }
}
