// Stand-in for the ad SDK (com.cloud.hisavana.sdk and its helpers), which cannot be had here.
package com.cloud.hisavana.sdk.api.adx;

import android.view.View;
import android.view.ViewGroup;

import com.cloud.hisavana.sdk.api.listener.AdListener;
import com.cloud.hisavana.sdk.common.bean.TaNativeInfo;

import java.util.List;

/** A native ad: answers with its placement's creatives; registered views report clicks. */
public class TNative {
    private final String placementId;
    private AdListener listener;

    public TNative(String placementId) {
        this.placementId = placementId;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        List<TaNativeInfo> creatives = Inventory.load(placementId, listener);
        if (creatives != null) {
            listener.onAdLoaded(creatives);
        }
    }

    /** Each view reports its clicks; the registration counts as the impression. */
    public void registerViews(ViewGroup adView, List<View> clickViews, TaNativeInfo info) {
        if (listener == null) {
            return;
        }
        for (View view : clickViews) {
            if (view != null) {
                view.setOnClickListener(clicked -> {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                });
            }
        }
        listener.onAdShow();
    }

    /** Releases the ad: no answer or event after this. */
    public void destroy() {
        listener = null;
    }
}
