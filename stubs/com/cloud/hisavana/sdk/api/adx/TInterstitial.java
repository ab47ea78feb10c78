// Stand-in for the ad SDK (com.cloud.hisavana.sdk and its helpers), which cannot be had here.
package com.cloud.hisavana.sdk.api.adx;

import com.cloud.hisavana.sdk.api.listener.AdListener;
import com.cloud.hisavana.sdk.common.bean.TaNativeInfo;

import java.util.List;

/** An interstitial: loads its placement's creatives and shows once loaded. */
public class TInterstitial {
    private final String placementId;
    private AdListener listener;
    private List<TaNativeInfo> creatives;

    public TInterstitial(String placementId) {
        this.placementId = placementId;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        creatives = Inventory.load(placementId, listener);
        if (creatives != null) {
            listener.onAdLoaded();
        }
    }

    public void show() {
        if (listener != null && creatives != null) {
            listener.onAdShow();
        }
    }

    /** Releases the ad: no answer or event after this. */
    public void destroy() {
        listener = null;
        creatives = null;
    }
}
