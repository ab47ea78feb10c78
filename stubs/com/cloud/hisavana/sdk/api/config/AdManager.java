// Stand-in for the ad SDK (com.cloud.hisavana.sdk and its helpers), which cannot be had here.
package com.cloud.hisavana.sdk.api.config;

import android.content.Context;
import android.text.TextUtils;

import com.transsion.core.CoreUtil;

/** Keeps the configuration the SDK was initialized with; it serves ads only with an app id. */
public final class AdManager {
    private static AdConfig config;

    private AdManager() {
    }

    public static void init(AdConfig adConfig) {
        config = adConfig;
    }

    public static void init(Context context, AdConfig adConfig) {
        CoreUtil.init(context);
        init(adConfig);
    }

    /** The app id of the last init, or null before it. */
    public static String getAppId() {
        return config == null ? null : config.appId;
    }

    public static boolean isInitialized() {
        return !TextUtils.isEmpty(getAppId());
    }

    public static final class AdConfig {
        public final boolean testRequest;
        public final boolean debug;
        public final String appId;

        private AdConfig(AdConfigBuilder builder) {
            testRequest = builder.testRequest;
            debug = builder.debug;
            appId = builder.appId;
        }
    }

    public static final class AdConfigBuilder {
        private boolean testRequest;
        private boolean debug;
        private String appId;

        public AdConfigBuilder testRequest(boolean testRequest) {
            this.testRequest = testRequest;
            return this;
        }

        public AdConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AdConfigBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
