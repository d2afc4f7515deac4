/*
 * Loads GDT native express ads for a position and exposes each returned view to the project as a
 * GdtNativeAdItem. loadAdObject starts the GDT SDK asynchronously; once the SDK starts, it
 * requests the owning ad's configured count of full-width, auto-height ads and reports the
 * request. onADLoaded fills nativeMap, the view-to-item map that later SDK callbacks use to find
 * the item to pass to the listener, and resolves the loader callback. renderView then hands all
 * items to the listener, and release frees the items and drops the map.
 */
package cn.zallazo.admin.gdt;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import cn.zallazo.admin.ad.adapter.AdapterAdLoaderCallback;
import cn.zallazo.admin.ad.adapter.AdapterNativeAdLoader;
import cn.zallazo.admin.ad.listener.NativeAdListener;
import cn.zallazo.admin.ad.utils.AdUtil;
import cn.zallazo.admin.api.ApiManager;
import cn.zallazo.admin.api.bean.PosInfoBean;
import cn.zallazo.admin.util.ALog;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GdtNativeAdLoader extends AdapterNativeAdLoader implements NativeExpressAD.NativeExpressADListener {


    private boolean hasStrategy;
    private NativeExpressAD nativeExpressAD;
    /**
     * Holds only the latest loaded batch, keyed by the SDK view; a lookup for a view not in the
     * map yields null, which is then passed on as the item.
     */
    private HashMap<NativeExpressADView, GdtNativeAdItem> nativeMap;
    private boolean mIsDisplay;
    private boolean mIsClick;

    private String thirdPosId;
    private GdtReport gdtReport;

    /**
     * When the closed view sits directly inside a SlideLRLayout, calls that layout's hideChild by
     * reflection, setting the method accessible so a non-public one also works; a missing class or
     * method is caught and only printed.
     */
    private void notifySlideLRLayout2HideChild(NativeExpressADView nav) {
        try {
            if (nav == null) {
                return;
            }
            ViewGroup parent = (ViewGroup) nav.getParent();
            if (parent != null) {
                Class popClz = Class.forName("cn.zallazo.admin.view.SlideLRLayout");
                if (popClz != null) {
                    if (popClz.isInstance(parent)) {
                        Method method = popClz.getDeclaredMethod("hideChild");
                        method.setAccessible(true);
                        method.invoke(parent);
                    }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    protected void adClick() {

    }

    @Override
    public void loadAdObject(final PosInfoBean item, final AdapterAdLoaderCallback callback) {
        super.loadAdObject(item, callback);
        try {
            // The project's own API is notified before the SDK start. thirdPosId is stored in a
            // field so that the async start callback and onADLoaded can read it.
            ApiManager.requestNativeKeen(mAd.getPosId());
            thirdPosId = item.getThirdPosId();
            ALog.i(TAG, "thirdPosId:" + thirdPosId);
            // The context is read now, before the asynchronous start, and captured by the
            // callback.
            final Context context = mNativeAd.getContext();
            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                @Override
                public void onStartSuccess() {
                    try {
                        nativeExpressAD = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), thirdPosId, GdtNativeAdLoader.this);
                        nativeExpressAD.loadAD(mNativeAd.getNativeAdCount());
                        gdtReport = new GdtReport(item);
                        gdtReport.setUserIdFromMap(mNativeAd.getScenes());
                        gdtReport.reportRequest();
                    } catch (Throwable throwable) {
                        // Any exception while building or loading the ad becomes a failed loader
                        // callback instead of leaving the request unanswered.
                        handleAdLoaderCallback(false);
                    }
                }

                @Override
                public void onStartFailed(Exception e) {
                    Log.d(TAG, "onStartFailed: "+e.getMessage());
                    // A failed SDK start also fails the loader callback, and no report is created
                    // in this case.
                    handleAdLoaderCallback(false);
                }
            });
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        try {
            onAdClickListener();
            if (mAd != null) {
                if (gdtReport != null) {
                    ALog.d(TAG, "gdt click");
                    gdtReport.clickReport(mAd.getPosId());
                }
            }
        } catch (Throwable throwable) {

        }
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        try {
            if (mNativeAd != null && mNativeAd.getAdListener() != null && nativeMap != null) {
                // The item may be null if the view is not in nativeMap; the pop helper is
                // dismissed for it after the close notification.
                GdtNativeAdItem adItem = nativeMap.get(nativeExpressADView);
                ((NativeAdListener) mNativeAd.getAdListener()).onAdClose(adItem);
                if (AdUtil.getsNativeAdPopHelper(adItem) != null) {
                    AdUtil.getsNativeAdPopHelper(adItem).noChannelPlatformsDismiss();
                }
            }

            // Hiding the surrounding slide layout runs even when no listener or map is present.
            if (nativeExpressADView != null) {
                notifySlideLRLayout2HideChild(nativeExpressADView);
            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        try {
            ALog.d(TAG, "onADExposure");
            if (mNativeAd != null && mNativeAd.getAdListener() != null && null != nativeMap) {

                // mIsDisplay is per loader, not per view, so with several views only the first
                // exposure reaches onAdExpose. The pop helper auto-close and the display report
                // still run on every exposure.
                if (!mIsDisplay) {
                    mIsDisplay = true;
                    ((NativeAdListener) mNativeAd.getAdListener()).onAdExpose(nativeMap.get(nativeExpressADView));
                }

                if (AdUtil.getsNativeAdPopHelper(nativeMap.get(nativeExpressADView)) != null) {
                    AdUtil.getsNativeAdPopHelper(nativeMap.get(nativeExpressADView)).noChannelPlatformsAutoClose();
                }
            }
            if (gdtReport != null) {
                gdtReport.displayReport();
            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        try {
            if (null == nativeMap) {
                nativeMap = new HashMap<>();
            }
            // Clearing keeps only this batch in the map; an empty list still ends in a successful
            // loader callback with an empty map.
            nativeMap.clear();

            for (NativeExpressADView item : list) {
                GdtNativeAdItem adItem = new GdtNativeAdItem(this, item, thirdPosId);
                nativeMap.put(item, adItem);
            }
            super.handleAdLoaderCallback(true);
            if (gdtReport != null) {
                gdtReport.onRequestSucceeded();
            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        try {
            ALog.d(TAG, "gdt errorCode:" + adError.getErrorCode() + ",errorMsg:" + adError.getErrorMsg());
            if (hasStrategy) {
                if (mNativeAd != null && mNativeAd.getAdListener() != null) {
                    // Here the listener is told first, with code 201 and message
                    // errorMsg,errorCode. The loader callback is resolved after it, and also when
                    // hasStrategy is false.
                    cn.zallazo.admin.exception.AdError errorInfo = new cn.zallazo.admin.exception.AdError(201, adError.getErrorMsg() + "," + adError.getErrorCode());
                    mNativeAd.getAdListener().onAdFailed(errorInfo);
                }
            }
            super.handleAdLoaderCallback(false);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        try {
            if (mNativeAd != null && mNativeAd.getAdListener() != null) {
                if (nativeMap != null) {

                    cn.zallazo.admin.exception.AdError errorInfo = new cn.zallazo.admin.exception.AdError(201, "gdt render fail");
                    // Render failures are forwarded whether or not renderView has run, using the
                    // item mapped to the failing view.
                    mNativeAd.getAdListener().onRenderFailed(nativeMap.get(nativeExpressADView), errorInfo);
                }

            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void release() {
        super.release();
        try {
            if (null != nativeMap) {
                // Each item is released before the map is cleared and nulled, so later SDK
                // callbacks find no map and skip their listener calls.
                for (GdtNativeAdItem item : nativeMap.values()) {
                    item.release();
                }
                nativeMap.clear();
                nativeMap = null;
            }
            nativeExpressAD = null;
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void renderView() {
        super.renderView();
        //渲染成功回调
        hasStrategy = true;
        if (mNativeAd != null && mNativeAd.getAdListener() != null && nativeMap != null) {


            // The list is a copy of the map's values, so its order follows HashMap iteration, not
            // the order in which the SDK returned the views.
            ArrayList arrayList = new ArrayList(nativeMap.values());
            ((NativeAdListener) mNativeAd.getAdListener()).onAdReceive(arrayList);
        }
    }

}
