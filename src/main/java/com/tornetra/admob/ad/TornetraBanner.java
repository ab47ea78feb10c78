/*
 * Loads a Hisavana banner for Google Mobile Ads mediation through two entry points. The
 * no-argument requestBannerAd builds a forwarder from the stored configuration and load callback.
 * The six-argument form is also called directly by the custom-event adapter. Both paths read the
 * unit id from the bundle and report a missing id to the listener at once. Otherwise they create,
 * configure and load a TBannerView on the main thread, which mBannerView holds until onDestroy
 * releases it.
 */
package com.tornetra.admob.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cloud.hisavana.sdk.api.adx.TBannerView;
import com.cloud.sdk.commonutil.util.Preconditions;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.tornetra.admob.listener.MediationEventForwarder;
import com.tornetra.admob.listener.TornetraBannerEventForwarder;
import com.tornetra.admob.util.AdapterUtil;
import com.tornetra.admob.util.TornetraCustomEventError;

/**
 * 请求Hisavana Banner广告
 */
public class TornetraBanner {

    /**
     * Stays empty until a bundle with a "unit_id" key arrives; the same value is also set as the
     * placement id.
     */
    public String unit_id = "";
    public TBannerView mBannerView;
    public MediationBannerAdConfiguration configuration;
    public MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> loadCallback;

    public TornetraBanner() {
    }

    /**
     * Only this constructor fills the configuration and callback that requestBannerAd() reads;
     * after the no-argument constructor, only the six-argument request can be used.
     */
    public TornetraBanner(MediationBannerAdConfiguration configuration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> loadCallback) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
    }

    /**
     * The mediation form of the request: the loaded TBannerView is the banner ad's view.
     */
    public void requestBannerAd() {
        // Local forwarder whose base class receives the load callback; a loaded banner is handed
        // to loaded as a lambda that returns the loaded view.
        class Listener extends MediationEventForwarder<MediationBannerAd, MediationBannerAdCallback> implements CustomEventBannerListener {
            Listener() {
                super(TornetraBanner.this.loadCallback);
            }

            @Override
            public void onAdLoaded(View view) {
                loaded(() -> view);
            }
        }
        // The six-argument form never reads serverParameter, adSize or mediationAdRequest, so
        // passing null for two of them changes nothing.
        requestBannerAd(configuration.getContext(), new Listener(), null, configuration.getAdSize(), null, configuration.getServerParameters());
    }

    public void onDestroy() {
        // The null check lets onDestroy run before any load or more than once; clearing the field
        // drops the destroyed view.
        if (mBannerView != null) {
            mBannerView.destroy();
            mBannerView = null;
        }
    }

    public void requestBannerAd(Context context, CustomEventBannerListener listener, String serverParameter, AdSize adSize, MediationAdRequest mediationAdRequest, Bundle bundle) {
        // The id check runs on the calling thread, so a null bundle or one without the key fails
        // synchronously before any view exists.
        if (null != bundle && bundle.containsKey("unit_id")) {
            unit_id = bundle.getString("unit_id");
            AdapterUtil.logW("TornetraBannerAdapter  unit id ---->" + unit_id);
        } else {
            listener.onAdFailedToLoad(TornetraCustomEventError.createCustomEventNoAdIdError());
            AdapterUtil.logW("TornetraBannerAdapter ----->Tornetra unit id is empty");
            return;
        }
        // Creation and loading are posted to the main thread, so mBannerView may still be null
        // right after this method returns.
        Preconditions.runOnMainThread(() -> {
            mBannerView = new TBannerView(context, unit_id);
            // The forwarder gets both the host listener and the view it reports on.
            mBannerView.setListener(new TornetraBannerEventForwarder(listener, mBannerView));
            mBannerView.setPlacementId(unit_id);
            mBannerView.loadAd();
        });
    }

}
