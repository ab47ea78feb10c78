// Stand-in for the ad SDK (com.cloud.hisavana.sdk and its helpers), which cannot be had here.
package com.cloud.hisavana.sdk.api.listener;

import com.cloud.hisavana.sdk.common.bean.TaNativeInfo;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;

import java.util.List;

/** The events of one ad; each does nothing unless overridden. */
public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdLoaded(List<TaNativeInfo> ads) {
    }

    public void onError(TaErrorCode errorCode) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdShow() {
    }
}
