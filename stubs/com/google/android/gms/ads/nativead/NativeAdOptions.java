// Stand-in for the Google Mobile Ads SDK (the host), which cannot be had here.
package com.google.android.gms.ads.nativead;

/** The native ad options that the host builds from the publisher's request. */
public final class NativeAdOptions {
}
