// Stand-in for the ad SDK (com.cloud.hisavana.sdk and its helpers), which cannot be had here.
package com.cloud.hisavana.sdk.config;

public final class AdxServerConfig {
    private static int appModle;

    private AdxServerConfig() {
    }

    public static void setAppModle(int appModle) {
        AdxServerConfig.appModle = appModle;
    }
}
