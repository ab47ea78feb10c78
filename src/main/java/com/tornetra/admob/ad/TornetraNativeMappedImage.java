/*
 * Holds a drawable, a Uri and a scale for Google's NativeAd.Image, and each getter returns its
 * value unchanged. The mapper uses the two-argument constructor, which fixes the scale at 1.0.
 */
package com.tornetra.admob.ad;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

/**
 *  定制drawable、uri和scale的Native Image实例
 */

public class TornetraNativeMappedImage extends NativeAd.Image {

    /**
     * Scale applied by the two-argument constructor.
     */
    public static final double SDK_IMAGE_SCALE = 1.0;
    public Drawable drawable;
    public Uri imageUri;
    public double scale;

    public TornetraNativeMappedImage(Drawable drawable, Uri imageUri) {
        this.drawable = drawable;
        this.imageUri = imageUri;
        this.scale = SDK_IMAGE_SCALE;
    }

    /**
     * Lets a caller set a scale other than SDK_IMAGE_SCALE.
     */
    public TornetraNativeMappedImage(Drawable drawable, Uri imageUri, double scale) {
        this.drawable = drawable;
        this.imageUri = imageUri;
        this.scale = scale;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * 获取Uri
     */
    @Override
    public Uri getUri() {
        return imageUri;
    }

    @Override
    public double getScale() {
        return scale;
    }
}
