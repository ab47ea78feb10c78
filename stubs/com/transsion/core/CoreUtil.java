// Stand-in for the ad SDK (com.cloud.hisavana.sdk and its helpers), which cannot be had here.
package com.transsion.core;

import android.content.Context;

/** Keeps the application context for the SDK's views and utilities. */
public final class CoreUtil {
    private static Context context;

    private CoreUtil() {
    }

    public static void init(Context context) {
        CoreUtil.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
