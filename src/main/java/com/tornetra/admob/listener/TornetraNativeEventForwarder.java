/*
 * Converts SDK native load results into AdMob native ads. On load, the first entry of the SDK's
 * info list is wrapped in a TornetraNativeAdMapper, together with the request's NativeAdOptions
 * and the TNative instance, and handed to the AdMob listener. Show, click, close and error events
 * map one to one onto the listener, and all three fields are fixed at construction.
 */
package com.tornetra.admob.listener;

import com.cloud.hisavana.sdk.api.adx.TNative;
import com.cloud.hisavana.sdk.api.listener.AdListener;
import com.cloud.hisavana.sdk.common.bean.TaNativeInfo;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.tornetra.admob.ad.TornetraNativeAdMapper;
import com.tornetra.admob.util.TornetraCustomEventError;

import java.util.List;

/**
 * Relays native callbacks; a loaded ad is wrapped in TornetraNativeAdMapper so AdMob can read its
 * assets.
 */
public class TornetraNativeEventForwarder extends AdListener {

    public CustomEventNativeListener nativeListener;
    public NativeAdOptions nativeAdOptions;
    public TNative tNative;

    public TornetraNativeEventForwarder(CustomEventNativeListener nativeListener, NativeAdOptions nativeAdOptions, TNative tNative) {
        this.nativeListener = nativeListener;
        this.nativeAdOptions = nativeAdOptions;
        this.tNative = tNative;
    }

    @Override
    public void onAdLoaded(List<TaNativeInfo> list) {
        //需要在映射类中分别映射各 Native 组件
        if(list != null && list.size()>0 && list.get(0)!=null && tNative != null){
            TaNativeInfo nativeInfo = list.get(0);
            nativeListener.onAdLoaded(new TornetraNativeAdMapper(nativeInfo, nativeAdOptions, tNative));
        }else{
            nativeListener.onAdFailedToLoad(TornetraCustomEventError.createCustomEventAdNotAvailableError());
        }

    }

    @Override
    public void onError(TaErrorCode code) {
        nativeListener.onAdFailedToLoad(TornetraCustomEventError.createSdkError(code));
    }

    @Override
    public void onAdShow() {
        nativeListener.onAdOpened();
    }

    @Override
    public void onAdClicked() {
        nativeListener.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        nativeListener.onAdClosed();
    }
}
