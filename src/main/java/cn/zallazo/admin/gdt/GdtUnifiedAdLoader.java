/*
 * Loads one GDT native unified ad and exposes it as a UnifiedAdInfo whose title, description,
 * images and pattern type come from the loaded NativeUnifiedADData. loadAdObject asks the SDK for
 * a single ad and sends the request report; onADLoaded keeps the first item and signals success to
 * the loader. renderView then hands this object to the UnifiedAD listener and attaches the event
 * listener that forwards exposure, click and error. bindAdToView puts the caller's container
 * inside the SDK's NativeAdContainer at the same place in the layout before binding. Pause, resume
 * and release forward to the ad data for video playback and cleanup.
 */
package cn.zallazo.admin.gdt;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.zallazo.admin.UnifiedADContainer;
import cn.zallazo.admin.ad.adapter.AdapterAdLoaderCallback;
import cn.zallazo.admin.ad.adapter.AdapterUnifiedADAdLoader;
import cn.zallazo.admin.ad.bean.AdPlatforms;
import cn.zallazo.admin.ad.bean.UnifiedAdInfo;
import cn.zallazo.admin.ad.bean.UnifiedAdPatternType;
import cn.zallazo.admin.ad.impl.UnifiedAD;
import cn.zallazo.admin.ad.listener.UnifiedADListener;
import cn.zallazo.admin.api.bean.PosInfoBean;
import cn.zallazo.admin.util.ALog;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class GdtUnifiedAdLoader extends AdapterUnifiedADAdLoader implements UnifiedAdInfo, NativeADUnifiedListener {
    private NativeUnifiedAD adManager;
    private NativeUnifiedADData adObject;
    private boolean released = false;
    private String thirdPosId;
    private GdtReport gdtReport;
    /**
     * Set by renderView; only after that does onNoAD also pass the failure to the UnifiedAD
     * listener, while earlier failures reach only the loader callback.
     */
    private boolean hasStrategy;
    /**
     * This flag and mIsClick make the listener's expose and click callbacks fire at most once,
     * separately from GdtReport's own once-only flags.
     */
    private boolean mIsDisplay;
    private boolean mIsClick;

    @Override
    protected void adClick() {
    }

    @Override
    public String getDesc() {
        if (adObject != null) {
            return adObject.getDesc();
        }
        return null;
    }

    @Override
    public String getImgUrl() {
        if (adObject != null) {
            // Prefers the single image URL, then the first entry of the image list, else null.
            if (!TextUtils.isEmpty(adObject.getImgUrl())) {
                return adObject.getImgUrl();
            } else if (adObject.getImgList() != null && adObject.getImgList().size() > 0) {
                return adObject.getImgList().get(0);
            }
        }
        return null;
    }

    @Override
    public List<String> getImgList() {
        if (adObject != null) {
            // With no SDK image list, a list is built from the main image URL and then the icon
            // URL, skipping empty ones, so it can be empty.
            if (adObject.getImgList() != null && adObject.getImgList().size() > 0) {
                return adObject.getImgList();
            }
            List<String> list = new ArrayList<>();
            String url = getImgUrl();
            if (!TextUtils.isEmpty(url)) {
                list.add(url);
            }

            url = getIconUrl();
            if (!TextUtils.isEmpty(url)) {
                list.add(url);
            }

            return list;
        }
        return null;
    }

    @Override
    public String getIconUrl() {
        if (adObject != null) {
            return adObject.getIconUrl();
        }
        return null;
    }

    @Override
    public String getTitle() {
        if (adObject != null) {
            return adObject.getTitle();
        }
        return null;
    }

    @Override
    public String getPlatform() {
        return AdPlatforms.gdt.name();
    }

    @Override
    public int getPlatformIcon() {
        return 0;
    }

    @Override
    public String getPlatformPosId() {
        return thirdPosId;
    }

    @Override
    public void bindAdToView(Context activity, UnifiedADContainer adContainer, List<View> clickableViews) {
        bindAdToView(activity, adContainer, clickableViews, null);
    }

    @Override
    public void bindAdToView(Context activity, UnifiedADContainer adContainer, List<View> clickableViews, List<View> creativeViews) {
        if (released) {
            return;
        }

        if (adObject != null && adContainer != null) {
            // A container with no parent cannot be swapped, so it is left unbound.
            ViewGroup viewGroup = (ViewGroup) adContainer.getParent();
            if (viewGroup == null) {
                return;
            }

            ViewGroup.LayoutParams params = adContainer.getLayoutParams();
            // The container's index is found so the wrapper goes back in the same place; if it is
            // not found, -1 makes addView append at the end.
            int index = -1;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View view = viewGroup.getChildAt(i);
                if (view == adContainer) {
                    index = i;
                    break;
                }
            }

            viewGroup.removeView(adContainer);
            // The wrapper takes the container's old layout params, and the container fills the
            // wrapper through MATCH_PARENT params.
            NativeAdContainer container = new NativeAdContainer(activity);
            FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            container.addView(adContainer, params1);
            viewGroup.addView(container, index, params);

            // clickableViews becomes the SDK's clickable list; creativeViews is not passed on and
            // the third argument is null.
            adObject.bindAdToView(activity, container, null, clickableViews);
        }
    }

    @Override
    public boolean isReleased() {
        return released;
    }

    @Override
    public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback callback) {
        super.loadAdObject(posInfo, callback);
        thirdPosId = mPosInfo.getThirdPosId();
        ALog.i(TAG, "thirdPosId:" + thirdPosId);
        adManager = new NativeUnifiedAD(mUnifiedAD.getContext(), thirdPosId, this);
        // Requests exactly one ad, which matches onADLoaded keeping only the first item.
        adManager.loadData(1);

        gdtReport = new GdtReport(posInfo);
        gdtReport.setUserIdFromMap(mUnifiedAD.getScenes());
        gdtReport.reportRequest();
    }

    @Override
    public void onPaused() {
        super.onPaused();
        if (adObject != null && !isReleased()) {
            // pattern type 2: video
            if (adObject.getAdPatternType() == 2) {
                adObject.pauseVideo();
            }
        }
    }

    @Override
    public void onResumed() {
        super.onResumed();
        if (adObject != null && !isReleased()) {
            if (adObject.getAdPatternType() == 2) {
                adObject.resumeVideo();
            }
            adObject.resume();
        }
    }

    @Override
    public void release() {
        super.release();
        released = true;
        if (adObject != null) {
            // Detaching the listener before destroy stops further SDK events reaching this loader.
            adObject.setNativeAdEventListener(null);
            adObject.destroy();
            adObject = null;
        }

        adManager = null;

        // The event listener is dropped along with the ad data.
        gdtADEventListener = null;
    }

    @Override
    public UnifiedAdPatternType getAdPatternType() {
        if (adObject != null) {
            // Maps SDK pattern codes 4, 1 and 3 to the three image-text layouts; any other code,
            // including video code 2, gives null.
            if (adObject.getAdPatternType() == 4) {
                ALog.d(TAG, "getAdPatternType= " + UnifiedAdPatternType.NATIVE_1IMAGE_2TEXT.name());
                return UnifiedAdPatternType.NATIVE_1IMAGE_2TEXT;
            } else if (adObject.getAdPatternType() == 1) {
                ALog.d(TAG, "getAdPatternType= " + UnifiedAdPatternType.NATIVE_2IMAGE_2TEXT.name());
                return UnifiedAdPatternType.NATIVE_2IMAGE_2TEXT;
            } else if (adObject.getAdPatternType() == 3) {
                ALog.d(TAG, "getAdPatternType= " + UnifiedAdPatternType.NATIVE_3IMAGE.name());
                return UnifiedAdPatternType.NATIVE_3IMAGE;
            }
        }
        return null;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        if (list != null && list.size() > 0) {
            // A null or empty list leaves the loader without any callback.
            adObject = list.get(0);

            handleAdLoaderCallback(true);

            if (gdtReport != null) {
                gdtReport.onRequestSucceeded();
            }
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        ALog.d(TAG, "gdt errorCode:" + adError.getErrorCode() + ",errorMsg:" + adError.getErrorMsg());
        if (hasStrategy) {
            if (mUnifiedAD != null && mUnifiedAD.getAdListener() != null) {
                // The error is wrapped with code 201 and message text then code; e.g. message "no
                // ad" with code 100 gives "no ad,100".
                cn.zallazo.admin.exception.AdError error = new cn.zallazo.admin.exception.AdError(201, adError.getErrorMsg() + "," + adError.getErrorCode());
                mUnifiedAD.getAdListener().onAdFailed(error);
            }
        }
        handleAdLoaderCallback(false);
    }

    @Override
    public void renderView() {
        hasStrategy = true;
        if (mUnifiedAD != null) {
            if (mUnifiedAD.getAdListener() != null) {
                // This loader is passed as the ad info to both onAdReceive and onADLoaded; the
                // event listener is attached only when a listener exists.
                mUnifiedAD.getAdListener().onAdReceive(this);
                mUnifiedAD.getAdListener().onADLoaded(this);

                adObject.setNativeAdEventListener(gdtADEventListener);
            }
        }
    }

    private NativeADEventListener gdtADEventListener = new NativeADEventListener() {
        @Override
        public void onADExposed() {
            // The display report goes out even when no UnifiedAD listener is set.
            if (gdtReport != null) {
                gdtReport.displayReport();
            }
            if (mUnifiedAD != null && mUnifiedAD.getAdListener() != null) {
                if (!mIsDisplay) {
                    mIsDisplay = true;
                    mUnifiedAD.getAdListener().onAdExpose(GdtUnifiedAdLoader.this);
                }
            }
        }

        @Override
        public void onADClicked() {
            // The click report uses mAd's position id; then both onAdClick overloads are called
            // once, the second with null.
            if (mAd != null && gdtReport != null) {
                ALog.d(TAG, "gdt click");
                gdtReport.clickReport(mAd.getPosId());
            }
            if (mUnifiedAD != null && mUnifiedAD.getAdListener() != null) {
                if (!mIsClick) {
                    mIsClick = true;
                    ((UnifiedADListener) mUnifiedAD.getAdListener()).onAdClick(GdtUnifiedAdLoader.this);
                    ((UnifiedADListener) mUnifiedAD.getAdListener()).onAdClick(GdtUnifiedAdLoader.this, null);
                }
            }
        }

        @Override
        public void onADError(AdError adError) {
            // Errors while showing are wrapped with code 201 like load failures, but set no flag
            // and do not call the loader callback.
            if (mUnifiedAD != null && mUnifiedAD.getAdListener() != null) {
                cn.zallazo.admin.exception.AdError error = new cn.zallazo.admin.exception.AdError(201, adError.getErrorMsg() + "," + adError.getErrorCode());
                ((UnifiedADListener) mUnifiedAD.getAdListener()).onAdFailed(error);
            }
        }

        @Override
        public void onADStatusChanged() {
        }
    };
}
