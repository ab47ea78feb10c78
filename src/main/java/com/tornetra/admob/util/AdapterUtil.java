/*
 * Gates debug, warning and error logging under one fixed tag behind a flag that is read once at
 * class load.
 */
package com.tornetra.admob.util;

import android.util.Log;

public class AdapterUtil {

    public static final String TAG = "hs_admob_adapter";
    public static final boolean IS_LOGGABLE = Log.isLoggable(TAG, Log.DEBUG);

    public static boolean isDebug() {
        return false;
    }

    public static void logD(String logStr) {
        // isDebug() always returns false, so output depends only on IS_LOGGABLE.
        if (isDebug() || IS_LOGGABLE) Log.d(TAG, logStr);
    }

    public static void logW(String logStr) {
        if (isDebug() || IS_LOGGABLE) Log.w(TAG, logStr);
    }

    public static void logE(String logStr) {
        if (isDebug() || IS_LOGGABLE) Log.e(TAG, logStr);
    }
}
