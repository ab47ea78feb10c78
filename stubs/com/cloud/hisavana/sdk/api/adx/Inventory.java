// Stand-in for the ad SDK (com.cloud.hisavana.sdk and its helpers), which cannot be had here.
package com.cloud.hisavana.sdk.api.adx;

import com.cloud.hisavana.sdk.api.config.AdManager;
import com.cloud.hisavana.sdk.api.listener.AdListener;
import com.cloud.hisavana.sdk.common.bean.TaNativeInfo;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the ad network answers for each placement: the stand-in's own class, through which the
 * example and the tests book creatives or an error.
 */
public final class Inventory {
    public static final int NOT_INITIALIZED = 1000;
    public static final int NO_AD = 1002;

    private static final Map<String, List<TaNativeInfo>> CREATIVES = new HashMap<>();
    private static final Map<String, TaErrorCode> ERRORS = new HashMap<>();

    private Inventory() {
    }

    public static void book(String placementId, TaNativeInfo... creatives) {
        ERRORS.remove(placementId);
        CREATIVES.put(placementId, Arrays.asList(creatives));
    }

    public static void book(String placementId, TaErrorCode error) {
        CREATIVES.remove(placementId);
        ERRORS.put(placementId, error);
    }

    public static void clear() {
        CREATIVES.clear();
        ERRORS.clear();
    }

    /**
     * Returns the placement's creatives, or tells the listener its error and returns null; an ad
     * with no listener (never set, or released) gets no answer.
     */
    static List<TaNativeInfo> load(String placementId, AdListener listener) {
        if (listener == null) {
            return null;
        }
        TaErrorCode error = AdManager.isInitialized() ? ERRORS.get(placementId)
                : new TaErrorCode(NOT_INITIALIZED, "The ad SDK is not initialized");
        List<TaNativeInfo> creatives = CREATIVES.get(placementId);
        if (error == null && creatives == null) {
            error = new TaErrorCode(NO_AD, "No ad for placement " + placementId);
        }
        if (error != null) {
            listener.onError(error);
            return null;
        }
        return creatives;
    }
}
