// Stand-in for the Google Mobile Ads SDK (the host), which cannot be had here.
package com.google.android.gms.ads.mediation;

public class VersionInfo extends com.google.android.gms.ads.VersionInfo {

    public VersionInfo(int major, int minor, int micro) {
        super(major, minor, micro);
    }
}
