// Stand-in for the Google Mobile Ads SDK (the host), which cannot be had here.
package com.google.android.gms.ads.mediation.customevent;

import com.google.android.gms.ads.mediation.MediationAdapter;

/** A custom event: the host calls its requests and its lifecycle. */
public interface CustomEvent extends MediationAdapter {
}
