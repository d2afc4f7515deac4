/*
 * Loads one CSJ draw feed ad and serves it as a unified ad. The loader is also its own
 * UnifiedAdInfo, so every getter reads the stored ad live. loadAdObject requests a single ad and
 * starts a GdtReporter. onDrawFeedAdLoad keeps the first ad and reports success. renderView counts
 * show requests and announces receive and ready only once an ad is present. bindAdToView registers
 * the caller's container and click views with the SDK. After release the ad is destroyed, the
 * getters fall back to null or empty values, and binding is refused.
 */
package cn.zallazo.admin.csj;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.zallazo.admin.UnifiedADContainer;
import cn.zallazo.admin.ad.adapter.AdapterAdLoaderCallback;
import cn.zallazo.admin.ad.adapter.AdapterUnifiedADAdLoader;
import cn.zallazo.admin.ad.bean.AdPlatforms;
import cn.zallazo.admin.ad.bean.UnifiedAdInfo;
import cn.zallazo.admin.ad.bean.UnifiedAdPatternType;
import cn.zallazo.admin.api.bean.PosInfoBean;
import cn.zallazo.admin.exception.AdError;
import cn.zallazo.admin.util.ALog;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Unified ads backed by CSJ draw feed ads.
 */

public class CsjUnifiedAdLoader extends AdapterUnifiedADAdLoader implements TTAdNative.DrawFeedAdListener, UnifiedAdInfo {

    private TTDrawFeedAd mTTFeedAd;
    private String thirdPosId;
    /**
     * Counts renderView calls. onAdFailed notifies the ad listener only when this is above zero,
     * so a failure during a preload reaches only the loader callback.
     */
    private int call_showAdObject_flag = 0;
    private boolean hasStrategy;
    boolean mIsDisplay;
    boolean mIsClick;
    /**
     * Set by release. It makes bindAdToView a no-op and is what isReleased reports.
     */
    private boolean released = false;
    GdtReporter gdtReport;

    @Override
    protected void adClick() {
    }

    private void onAdFailed(int code, String msg) {
        try {
            final AdError adError = new AdError(code, msg);
            adError.log();
            if (call_showAdObject_flag > 0) {
                //判断是已经被展示了再回调 否则只是预加载
                onAdFailedListener(adError);
            }
            handleAdLoaderCallback(false);
        } catch (Throwable throwable) {

        }
    }

    @Override
    protected UnifiedAdInfo createAdInfo() {
        // Returning the loader itself means the info always reflects the current mTTFeedAd,
        // including null after release.
        return this;
    }

    @Override
    public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback callback) {
        super.loadAdObject(posInfo, callback);
        try {
            // Read from mPosInfo after the superclass call, and kept for getPlatformPosId.
            thirdPosId = mPosInfo.getThirdPosId();
            ALog.i(TAG, "thirdPosId:" + thirdPosId);
            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            TTAdNative mTTAdNative = ttAdManager.createAdNative(mUnifiedAD.getContext());

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(thirdPosId) //广告位id
                    .setAdCount(1)
                    .build();
            // The SDK answers asynchronously through onError or onDrawFeedAdLoad on this object.
            mTTAdNative.loadDrawFeedAd(adSlot, this);

            //gdt report
            gdtReport = new GdtReporter(posInfo);
            gdtReport.setScenes(mUnifiedAD.getScenes());
            gdtReport.start();

        } catch (Throwable e) {
            onAdFailed(-1, e.getMessage());
        }
    }

    @Override
    public void onError(int i, String s) {
        onAdFailed(i, s);
    }

    @Override
    public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {

        // A null or empty list is reported as failure code -1.
        if (ads == null || ads.size() <= 0) {
            onAdFailed(-1, "list is null");
            return;
        }
        if (ads == null || ads.size() <= 0) {
            return;
        }
        // Only the first ad is kept, matching the setAdCount(1) request.
        mTTFeedAd = ads.get(0);
        handleAdLoaderCallback(true);
        if (gdtReport != null) {
            gdtReport.notifyAdLoaded();
        }
    }

    @Override
    public void release() {
        super.release();
        released = true;
        // The ad is destroyed and cleared, so every getter below returns null, or an empty list
        // for images.
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
            mTTFeedAd = null;
        }

    }

    @Override
    public void renderView() {
        call_showAdObject_flag++;
        super.renderView();
        // If no ad has loaded yet, nothing is announced and no failure is raised.
        if (mTTFeedAd != null) {
            onAdReceiveListener();
            onAdReadyListener();
        }
    }


    @Override
    public void bindAdToView(Context context, UnifiedADContainer adContainer, List clickList) {
        // Delegates with a null creative button list.
        bindAdToView(context, adContainer, clickList, null);
    }


    @Override
    public void bindAdToView(Context context, UnifiedADContainer adContainer, List clickList, List creativeButtonList) {
        if (released)
            return;

        if (mTTFeedAd != null && adContainer != null) {

            ViewGroup.LayoutParams para = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            // The whole container is registered as the ad view, with clickList as the clickable
            // views. Clicks and impressions are reported through FeedInteractionListener.
            mTTFeedAd.registerViewForInteraction(adContainer, null, clickList, null, null, new FeedInteractionListener(this));
        }
    }

    @Override
    public UnifiedAdPatternType getAdPatternType() {

        // The image count picks the pattern: 1 gives NATIVE_1IMAGE_2TEXT, 2 gives
        // NATIVE_2IMAGE_2TEXT and 3 gives NATIVE_3IMAGE. Zero or more than three images, or no ad,
        // gives null.
        if (mTTFeedAd != null) {
            if (mTTFeedAd == null || mTTFeedAd.getImageList() == null)
                return null;
            int size = mTTFeedAd.getImageList().size();
            if (size == 1) {
                return UnifiedAdPatternType.NATIVE_1IMAGE_2TEXT;
            } else if (size == 2) {
                return UnifiedAdPatternType.NATIVE_2IMAGE_2TEXT;
            } else if (size == 3) {
                return UnifiedAdPatternType.NATIVE_3IMAGE;
            }
        }
        return null;
    }

    @Override
    public String getDesc() {
        if (mTTFeedAd != null)
            return mTTFeedAd.getDescription();
        return null;
    }

    @Override
    public String getIconUrl() {
        if (mTTFeedAd != null && mTTFeedAd.getIcon() != null)
            return mTTFeedAd.getIcon().getImageUrl();
        return null;
    }

    @Override
    public List getImgList() {
        // Image URLs come in the SDK's order. The result is an empty list, never null, when there
        // is no ad or no image list.
        List imgList = new ArrayList<String>();
        if (mTTFeedAd != null && mTTFeedAd.getImageList() != null) {
            for (TTImage image : mTTFeedAd.getImageList()) {
                imgList.add(image.getImageUrl());
            }
        }
        return imgList;
    }

    @Override
    public String getImgUrl() {
        // Returns the first image's URL, or null when there are no images.
        if (mTTFeedAd != null && mTTFeedAd.getImageList() != null && !mTTFeedAd.getImageList().isEmpty())
            return mTTFeedAd.getImageList().get(0).getImageUrl();
        return null;
    }

    @Override
    public String getPlatform() {
        return AdPlatforms.csj.name();
    }

    @Override
    public int getPlatformIcon() {
        // Always 0.
        return 0;
    }

    @Override
    public String getPlatformPosId() {
        // Null until loadAdObject has read the position info.
        return thirdPosId;
    }

    @Override
    public String getTitle() {
        if (mTTFeedAd != null)
            return mTTFeedAd.getTitle();
        return null;
    }

    @Override
    public boolean isReleased() {
        return released;
    }
}
