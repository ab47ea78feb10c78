// Stand-in for the ad SDK (com.cloud.hisavana.sdk and its helpers), which cannot be had here.
package com.transsion.core.utils;

import com.transsion.core.CoreUtil;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** Dp to px by the display density of CoreUtil's context, rounded. */
    public static int dip2px(float dp) {
        return Math.round(dp * CoreUtil.getContext().getResources().getDisplayMetrics().density);
    }
}
