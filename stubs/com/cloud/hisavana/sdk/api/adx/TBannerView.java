// Stand-in for the ad SDK (com.cloud.hisavana.sdk and its helpers), which cannot be had here.
package com.cloud.hisavana.sdk.api.adx;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cloud.hisavana.sdk.api.listener.AdListener;
import com.cloud.hisavana.sdk.common.bean.TaNativeInfo;

import java.util.List;

/** A banner: loads its placement's creatives and shows the first one's image in itself. */
public class TBannerView extends FrameLayout {
    private String placementId;
    private AdListener listener;
    private List<TaNativeInfo> creatives;

    public TBannerView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
        setOnClickListener(view -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        creatives = Inventory.load(placementId, listener);
        if (creatives != null) {
            listener.onAdLoaded();
        }
    }

    public void show() {
        if (listener == null || creatives == null || creatives.isEmpty()) {
            return;
        }
        ImageView image = new ImageView(getContext());
        image.setImageDrawable(creatives.get(0).getImage().getDrawable());
        addView(image, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        listener.onAdShow();
    }

    /** Releases the ad: no answer or event after this. */
    public void destroy() {
        listener = null;
        creatives = null;
        removeAllViews();
    }
}
