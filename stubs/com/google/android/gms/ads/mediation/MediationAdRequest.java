// Stand-in for the Google Mobile Ads SDK (the host), which cannot be had here.
package com.google.android.gms.ads.mediation;

/** The publisher's ad request, as the host passes it to custom events. */
public interface MediationAdRequest {
}
