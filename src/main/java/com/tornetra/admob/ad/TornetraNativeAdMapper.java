/*
 * Turns a loaded Hisavana TaNativeInfo into Google's unified native ad assets and links the host's
 * layout back to the Hisavana SDK. The constructor copies the text, rating, price, icon and main
 * image. It also creates the MediaView that trackViews later attaches to a TNativeView. When the
 * host calls trackViews with a ViewGroup, an AdChoicesView is added to it. The host's clickable
 * asset views are then collected in a fixed key order and registered with the TNative together
 * with the ad info.
 */
package com.tornetra.admob.ad;

import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cloud.hisavana.sdk.api.adx.TNative;
import com.cloud.hisavana.sdk.api.view.AdChoicesView;
import com.cloud.hisavana.sdk.api.view.MediaView;
import com.cloud.hisavana.sdk.api.view.TNativeView;
import com.cloud.hisavana.sdk.common.bean.TaNativeInfo;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.tornetra.admob.util.AdapterUtil;
import com.transsion.core.CoreUtil;
import com.transsion.core.utils.ScreenUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 处理Hisavana NativeAd 创建和注册
 */

public class TornetraNativeAdMapper extends UnifiedNativeAdMapper {

    /**
     * Kept for trackViews, which gives it to the TNativeView and to registerViews.
     */
    public final TaNativeInfo taNativeInfo;
    public final TNative tNative;

    /**
     * The same MediaView object is both set as the mapper's media view and attached to the
     * TNativeView in trackViews.
     */
    public MediaView mediaView;

    /**
     * Copies TaNativeInfo fields into the unified native assets. The description goes into the
     * body asset.
     */
    public TornetraNativeAdMapper(TaNativeInfo taNativeInfo, NativeAdOptions options, TNative tNative) {
        this.taNativeInfo = taNativeInfo;
        this.tNative = tNative;
        setHeadline(taNativeInfo.getTitle());
        setBody(taNativeInfo.getDescription());
        setCallToAction(taNativeInfo.getCtatext());
        // Rating and price are parsed in one try block, so a bad rating such as "4.x" throws
        // before the price is read and leaves both unset; the exception is only logged. A rating
        // of "4.5" gives 4.5 stars, and a price of "1.99" is formatted with the device locale's
        // currency instance, for example "$1.99" in a US locale.
        try {
            if (!TextUtils.isEmpty(taNativeInfo.getRating())) {
                setStarRating(Double.parseDouble(taNativeInfo.getRating()));
            }
            if (!TextUtils.isEmpty(taNativeInfo.getPrice())) {
                setPrice(NumberFormat.getCurrencyInstance().format(Double.parseDouble(taNativeInfo.getPrice())));
            }
        } catch (Exception e) {
            AdapterUtil.logE("TornetraNativeAdMapper ---->" + e.getMessage());
        }
        // Icon and main image keep the SDK's drawable and a Uri parsed from its image URL, with
        // the default scale of the two-argument constructor.
        setIcon(new TornetraNativeMappedImage(taNativeInfo.getIconImage().getDrawable(), Uri.parse(taNativeInfo.getIconImage().getImgUrl())));

        List<NativeAd.Image> images = new ArrayList<>();
        images.add(new TornetraNativeMappedImage(taNativeInfo.getImage().getDrawable(), Uri.parse(taNativeInfo.getImage().getImgUrl())));
        setImages(images);

        // Built with CoreUtil's context, not the host's; SampleAdapter initializes CoreUtil in
        // initialize and before each custom-event request.
        mediaView = new MediaView(CoreUtil.getContext());
        setMediaView(mediaView);

        // The AdChoices content given to the mapper is a blank ImageView; the visible
        // AdChoicesView is added in trackViews.
        setAdChoicesContent(new ImageView(CoreUtil.getContext()));
        setOverrideClickHandling(false);
        setOverrideImpressionRecording(false);
    }

    @Override
    public void trackViews(View containerView, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {
        // Containers that are not a ViewGroup are ignored, since the AdChoicesView has to be added
        // to the container as a child.
        if (containerView instanceof ViewGroup) {
            TNativeView nativeView = new TNativeView(CoreUtil.getContext());
            final AdChoicesView adChoicesView = new AdChoicesView(CoreUtil.getContext());
            // A 12dp square pinned to the top-right corner; dip2px converts it to pixels for the
            // screen density.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtil.dip2px(12.0F),
                    ScreenUtil.dip2px(12.0F));
            params.gravity = Gravity.TOP | Gravity.RIGHT;
            // Media and AdChoices views are attached to the TNativeView before setupViews is given
            // the ad info.
            nativeView.setMediaView(mediaView, ImageView.ScaleType.FIT_XY);
            nativeView.setAdChoiceView(adChoicesView);
            nativeView.setupViews(taNativeInfo);
            ViewGroup parent = (ViewGroup) containerView;
            parent.addView(adChoicesView, params);
            // clickableAssetViews.get returns null for a key the host did not register, and that
            // null is still added to the list.
            ArrayList<View> clickViews = new ArrayList<>();
            // Keys are looked up in this fixed order, so the list always has eight entries.
            clickViews.add(clickableAssetViews.get("3001"));
            clickViews.add(clickableAssetViews.get("3003"));
            clickViews.add(clickableAssetViews.get("3002"));
            clickViews.add(clickableAssetViews.get("3005"));
            clickViews.add(clickableAssetViews.get("3007"));
            clickViews.add(clickableAssetViews.get("3009"));
            clickViews.add(clickableAssetViews.get("3010"));
            clickViews.add(clickableAssetViews.get("3011"));
            // The host's container, not the TNativeView, is registered with the click list and the
            // ad info.
            tNative.registerViews(parent, clickViews, taNativeInfo);
        }
    }

    @Override
    public void untrackView(View view) {
        super.untrackView(view);
    }
}
