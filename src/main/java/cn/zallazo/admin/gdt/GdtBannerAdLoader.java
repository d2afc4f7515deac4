/*
 * Loads and shows a GDT unified banner for one placement and relays its SDK events to the
 * project's listeners and to GdtReport. startRequestAd builds the UnifiedBannerView with the
 * position's third-party id, applies the ad's auto-refresh interval, starts loading and reports
 * the request. The SDK answers with onADReceive or onNoAD, which resolve the loader callback.
 * renderView puts the banner into the ad's container and removes the container's siblings. release
 * destroys the view and drops the reporter.
 */
package cn.zallazo.admin.gdt;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.zallazo.admin.ad.adapter.AdapterAdLoaderCallback;
import cn.zallazo.admin.ad.adapter.AdapterAdLoaderImp;
import cn.zallazo.admin.ad.bean.AdInfo;
import cn.zallazo.admin.ad.bean.BasicAdInfoIpl;
import cn.zallazo.admin.ad.impl.BannerAd;
import cn.zallazo.admin.ad.listener.BannerAdListener;
import cn.zallazo.admin.api.bean.PosInfoBean;
import cn.zallazo.admin.util.ALog;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class GdtBannerAdLoader extends AdapterAdLoaderImp<AdInfo, BannerAdListener, BannerAd> implements UnifiedBannerADListener {

    private UnifiedBannerView mBannerView;

    /**
     * Counts renderView calls; onNoAD passes a failure to onAdFailedListener only once this is
     * above zero, so a no-ad result before the first render reaches only the loader callback.
     */
    private int call_showAdObject_flag = 0;
    private GdtReport gdtReport;

    @Override
    protected AdInfo createAdInfo() {
        return new BasicAdInfoIpl(mPosInfo, this);
    }

    @Override
    public void onADClicked() {
        if (null != mAd && gdtReport != null) {
            gdtReport.clickReport(mAd.getPosId());
        }

        onAdClickListener();
        if (null != mAd && null != mAd.getAdListener()) {
            mAd.getAdListener().onAdClick(getAdInfo(), "");
        }
    }

    @Override
    public void onADClosed() {
        onAdCloseListener();
    }

    @Override
    public void onADExposure() {
        if (gdtReport != null) {
            gdtReport.displayReport();
        }
        onAdExposeListener();
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADReceive() {
        super.handleAdLoaderCallback(true);
        if (gdtReport != null) {
            gdtReport.onRequestSucceeded();
        }

        onAdReceiveListener();
        onAdReadyListener();
    }

    @Override
    public void onNoAD(AdError adError) {
        // The SDK error is copied into the project's AdError with its code and message, and it is
        // logged on every no-ad result.
        cn.zallazo.admin.exception.AdError errorInfo = new cn.zallazo.admin.exception.AdError(adError.getErrorCode(), adError.getErrorMsg());
        errorInfo.log();
        if (call_showAdObject_flag > 0) {
            onAdFailedListener(errorInfo);
        }
        super.handleAdLoaderCallback(false);
    }

    @Override
    public void release() {
        super.release();
        if (null != mBannerView) {
            mBannerView.destroy();
            mBannerView = null;
        }
        gdtReport = null;
    }

    @Override
    public void renderView() {
        call_showAdObject_flag++;

        super.renderView();

        // No view exists when no request ran, when creating it threw inside startRequestAd, or
        // after release.
        if (mBannerView == null) {
            return;
        }
        try {
            RelativeLayout container = mAd.getContainer();
            if (container != null && isShowAd()) {
                container.addView(mBannerView);
                ViewGroup mParent = (ViewGroup) container.getParent();
                if (null == mParent) {
                    return;
                }
                // Removes every other child of the container's parent: for children [A, container,
                // B], A is removed at index 0, the loop revisits index 0 and keeps container, then
                // removes B at index 1.
                for (int index = 0; index < mParent.getChildCount(); index++) {
                    if (mParent.getChildAt(index) != container) {
                        mParent.removeViewAt(index);
                        // the next child has shifted into this index
                        index--;
                    }
                }
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    protected void startRequestAd(PosInfoBean item, AdapterAdLoaderCallback callback) {
        super.startRequestAd(item, callback);
        try {
            // Checked after the base call, so a released loader answers with error 501 instead of
            // building a banner view.
            if (mIsReleased) {
                onAdFailedListener(new cn.zallazo.admin.exception.AdError(501, "ad object already called released()"));
                return;
            }
            String thirdPosId = item.getThirdPosId();
            ALog.i(TAG, "thirdPosId:" + thirdPosId);
            // The context must be an Activity; otherwise the cast throws, the catch swallows it,
            // and neither the view nor the reporter is created.
            mBannerView = new UnifiedBannerView((Activity) getContext(), thirdPosId, this);
            mBannerView.setRefresh(mAd.getAutoRefreshInterval());
            mBannerView.loadAD();

            gdtReport = new GdtReport(item);
            gdtReport.setUserIdFromMap(mAd.getScenes());
            if (gdtReport != null) {
                gdtReport.reportRequest();
            }
        } catch (Throwable throwable) {
        }
    }

}
