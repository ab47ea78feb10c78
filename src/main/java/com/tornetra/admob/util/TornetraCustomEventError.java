/*
 * Builds AdMob AdError objects in two domains. Adapter-side failures (empty ad unit ID, no ad, no
 * activity context) use codes 101 to 103. SDK failures carry a code translated by
 * getMediationErrorCode together with the SDK's own message.
 */
package com.tornetra.admob.util;

import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;

public class TornetraCustomEventError {
    public static final String SAMPLE_SDK_DOMAIN = "com.tornetra.admob.util.sdk";
    public static final String CUSTOM_EVENT_ERROR_DOMAIN = "com.tornetra.admob.util.customevent";
    /**
     * Raw SDK codes matched in getMediationErrorCode, together with UNKNOWN_ERROR_CODE and
     * INVALID_REQUEST below.
     */
    public static final int NETWORK_ERROR = 9000;
    public static final int NO_AD_CODE = 1002;

    /*
     * 请求错误
     */
    /**
     * unknow error
     */
    public static final int UNKNOWN_ERROR_CODE = 10001;
    /**
     * The request is invalid
     */
    public static final int INVALID_REQUEST = 1017;

    public @interface SampleCustomEventErrorCode {
    }

    /**
     * Adapter-side codes, each paired with CUSTOM_EVENT_ERROR_DOMAIN in the factory methods below.
     */
    public static final int ERROR_NO_AD_UNIT_ID = 101;
    public static final int ERROR_AD_NOT_AVAILABLE = 102;
    public static final int ERROR_NO_ACTIVITY_CONTEXT = 103;

    /**
     * 广告位 ID 为空
     */
    public static AdError createCustomEventNoAdIdError() {
        return new AdError(ERROR_NO_AD_UNIT_ID, "Ad unit id is empty", CUSTOM_EVENT_ERROR_DOMAIN);
    }

    /**
     * 广告未找到
     */
    public static AdError createCustomEventAdNotAvailableError() {
        return new AdError(ERROR_AD_NOT_AVAILABLE, "No ads to show", CUSTOM_EVENT_ERROR_DOMAIN);
    }

    /**
     * 没有在上下文中使用活动。
     */
    public static AdError createCustomEventNoActivityContextError() {
        return new AdError(ERROR_NO_ACTIVITY_CONTEXT, "An activity context is required to show the sample ad", CUSTOM_EVENT_ERROR_DOMAIN);
    }

    /**
     * SDK异常
     *
     * @param taErrorCode 异常
     */
    public static AdError createSdkError(TaErrorCode taErrorCode) {
        // taErrorCode must not be null.
        // The message always comes from the SDK, even when the code was remapped.
        return new AdError(getMediationErrorCode(taErrorCode), taErrorCode.getErrorMessage(), SAMPLE_SDK_DOMAIN);
    }

    /**
     * Translates an SDK error code into an AdRequest error code by switching on the raw value:
     * 10001, 1017, 9000 and 1002 become internal error, invalid request, network error and no
     * fill. For example, 1002 yields ERROR_CODE_NO_FILL.
     */
    public static int getMediationErrorCode(TaErrorCode taErrorCode) {
        int errorCode = taErrorCode.getErrorCode();
        switch (errorCode) {
            case UNKNOWN_ERROR_CODE:
                return AdRequest.ERROR_CODE_INTERNAL_ERROR;
            case INVALID_REQUEST:
                return AdRequest.ERROR_CODE_INVALID_REQUEST;
            case NETWORK_ERROR:
                return AdRequest.ERROR_CODE_NETWORK_ERROR;
            case NO_AD_CODE:
                return AdRequest.ERROR_CODE_NO_FILL;
            default:
                // Any other value is returned as is, so an SDK code of 500 reaches AdMob as 500.
                return taErrorCode.getErrorCode();
        }
    }
}
