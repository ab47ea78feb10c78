package com.tornetra.admob.ad;

import android.content.Context;
import android.os.Bundle;

import com.cloud.hisavana.sdk.api.adx.TBannerView;
import com.cloud.sdk.commonutil.util.Preconditions;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.tornetra.admob.listener.TornetraBannerEventForwarder;
import com.tornetra.admob.util.AdapterUtil;
import com.tornetra.admob.util.TornetraCustomEventError;

/**
 * 请求Hisavana Banner广告
 */
public class TornetraBanner {

    public String unit_id = "";
    public TBannerView mBannerView;

    /**
     * The view is nulled after destroy, so a second call does nothing.
     */
    public void onDestroy() {
        if (mBannerView != null) {
            mBannerView.destroy();
            mBannerView = null;
        }
    }

    public void requestBannerAd(Context context, CustomEventBannerListener listener, String s, AdSize adSize, MediationAdRequest mediationAdRequest, Bundle bundle) {
        // Without a unit_id in the server bundle, the listener gets the no-ad-id error on the
        // calling thread and no view is created.
        if (null != bundle && bundle.containsKey("unit_id")) {
            unit_id = bundle.getString("unit_id");
            AdapterUtil.logW("TornetraBannerAdapter  unit id ---->" + unit_id);
        } else {
            listener.onAdFailedToLoad(TornetraCustomEventError.createCustomEventNoAdIdError());
            AdapterUtil.logW("TornetraBannerAdapter ----->Tornetra unit id is empty");
            return;
        }
        // The view is built, wired and loaded on the main thread. The forwarder is given the same
        // view instance that is loaded.
        Preconditions.runOnMainThread(() -> {
            mBannerView = new TBannerView(context, unit_id);
            mBannerView.setListener(new TornetraBannerEventForwarder(listener, mBannerView));
            mBannerView.setPlacementId(unit_id);
            mBannerView.loadAd();
        });
    }

}
