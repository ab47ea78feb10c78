// Stand-in for the ad SDK (com.cloud.hisavana.sdk and its helpers), which cannot be had here.
package com.cloud.hisavana.sdk.api.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cloud.hisavana.sdk.common.bean.TaNativeInfo;

/** Binds a creative to the views it is given; it adds none of them to itself. */
public class TNativeView extends FrameLayout {
    private MediaView mediaView;
    private ImageView.ScaleType scaleType;
    private AdChoicesView adChoicesView;

    public TNativeView(Context context) {
        super(context);
    }

    public void setMediaView(MediaView mediaView, ImageView.ScaleType scaleType) {
        this.mediaView = mediaView;
        this.scaleType = scaleType;
    }

    public void setAdChoiceView(AdChoicesView adChoicesView) {
        this.adChoicesView = adChoicesView;
    }

    public void setupViews(TaNativeInfo info) {
        if (mediaView != null) {
            mediaView.setScaleType(scaleType);
            mediaView.setImageDrawable(info.getImage().getDrawable());
        }
    }
}
