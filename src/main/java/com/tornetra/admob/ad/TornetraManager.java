/*
 * Holds the app id in a static field; TornetraAdapter.initialize reads it, so it must be set
 * first.
 */
package com.tornetra.admob.ad;

/**
 * 1. The User Sets the AppId
 * 2. Use for AdManager Initialization
 *
 */
public class TornetraManager {

    private static String appId;

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String appId) {
        TornetraManager.appId = appId;
    }

}
