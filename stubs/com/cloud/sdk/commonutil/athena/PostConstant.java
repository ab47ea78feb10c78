// Stand-in for the ad SDK (com.cloud.hisavana.sdk and its helpers), which cannot be had here.
package com.cloud.sdk.commonutil.athena;

public final class PostConstant {
    private PostConstant() {
    }

    /** The version of this stand-in. */
    public static String getSdkVersion() {
        return "1.4.2";
    }
}
