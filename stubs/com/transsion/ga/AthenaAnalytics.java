// Stand-in for the ad SDK (com.cloud.hisavana.sdk and its helpers), which cannot be had here.
package com.transsion.ga;

public final class AthenaAnalytics {
    private static boolean test;

    private AthenaAnalytics() {
    }

    public static void setTest(boolean test) {
        AthenaAnalytics.test = test;
    }
}
