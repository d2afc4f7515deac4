/*
 * Loads and shows a GDT splash ad for an ad position, turning the SDK's SplashADListener callbacks
 * into the shared loader lifecycle and the SplashAd's listener calls. startRequestAd starts the
 * GDT SDK, then in its success callback creates the SplashAD and either fetches and shows it at
 * once when the SplashAd is in show mode, or only fetches it for a later renderView. A GdtReport
 * made in that callback tracks request, success, display and click. Load results reach the loader
 * through handleAdLoaderCallback, and the countdown and click state decide in onADDismissed
 * whether the close also counts as a skip.
 */
package cn.zallazo.admin.gdt;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.zallazo.admin.ad.adapter.AdapterAdLoaderCallback;
import cn.zallazo.admin.ad.adapter.AdapterAdLoaderImp;
import cn.zallazo.admin.ad.bean.AdInfo;
import cn.zallazo.admin.ad.bean.BasicAdInfoIpl;
import cn.zallazo.admin.ad.impl.SplashAd;
import cn.zallazo.admin.ad.listener.SplashAdListener;
import cn.zallazo.admin.api.bean.PosInfoBean;
import cn.zallazo.admin.util.ALog;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class GdtSplashAdLoader extends AdapterAdLoaderImp<AdInfo, SplashAdListener, SplashAd> implements SplashADListener {
    private SplashAD mSplashAd;
    private boolean mIsClick;
    /**
     * Whole seconds left as last seen by onADTick; a value above zero at dismissal means the ad
     * was closed before its countdown ended.
     */
    private long mSecondUntilFinished;
    private GdtReport gdtReport;
    /**
     * Incremented on each renderView call.
     */
    private int call_showAdObject_flag = 0;

    @Override
    public void renderView() {
        call_showAdObject_flag++;
        super.renderView();
        try {
            // Nothing can be shown until the SDK start callback has created mSplashAd.
            if (mSplashAd == null) {
                return;
            }
            RelativeLayout splashContainer = mAd.getContainer();
            if (splashContainer != null) {
                if (isShowAd()) {
                    renderAd();
                    // In show mode fetchAndShowIn has already displayed the ad, so showAd is
                    // called only for an ad fetched with fetchAdOnly.
                    if (!mAd.isShow()) {
                        mSplashAd.showAd(splashContainer);
                    }
                }
            }
        } catch (Throwable e) {
        }
    }

    private void renderAd() {
        try {
            RelativeLayout splashContainer = mAd.getContainer();
            if (splashContainer != null) {
                // Both the container's parent and the container are made visible; without a parent
                // nothing is changed.
                ViewGroup vp = (ViewGroup) splashContainer.getParent();
                if (vp == null) {
                    return;
                }
                if (vp.getVisibility() != View.VISIBLE) {
                    vp.setVisibility(View.VISIBLE);
                }
                if (splashContainer.getVisibility() != View.VISIBLE) {
                    splashContainer.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    protected void startRequestAd(final PosInfoBean posInfo, AdapterAdLoaderCallback callback) {
        super.startRequestAd(posInfo, callback);
        try {
            // A released loader fails with code 501 through the normal failure path instead of
            // starting a request.
            if (mIsReleased) {
                onAdFailedListener(new cn.zallazo.admin.exception.AdError(501, "ad object already called released()"));
                return;
            }
            final String thirdPosId = posInfo.getThirdPosId();
            ALog.i(TAG, "thirdPosId:" + thirdPosId);
            // The SplashAD is built only after GDTAdSdk.start succeeds, so the request is
            // asynchronous; getContext() must be an Activity, else the cast throws and the catch
            // reports failure.
            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                @Override
                public void onStartSuccess() {
                    try {
                        mSplashAd = new SplashAD(((Activity) getContext()), thirdPosId, GdtSplashAdLoader.this);
                        if (mAd.isShow()) {
                            mSplashAd.fetchAndShowIn(mAd.getContainer());
                        } else {
                            mSplashAd.fetchAdOnly();
                        }
                        // The report exists only from this point until release(), which is why
                        // every callback checks gdtReport for null.
                        gdtReport = new GdtReport(posInfo);
                        gdtReport.setUserIdFromMap(mAd.getScenes());
                        if (gdtReport != null) {
                            gdtReport.reportRequest();
                        }
                    } catch (Throwable e) {
                        handleAdLoaderCallback(false);
                    }
                }

                @Override
                public void onStartFailed(Exception e) {
                    Log.d(TAG, "onStartFailed: " + e.getMessage());
                    handleAdLoaderCallback(false);
                }
            });
        } catch (Throwable e) {
        }
    }

    @Override
    public void release() {
        super.release();
        if (mSplashAd != null) {
            mSplashAd = null;
        }
        gdtReport = null;
    }

    @Override
    protected AdInfo createAdInfo() {
        return new BasicAdInfoIpl(mPosInfo, this);
    }

    @Override
    public void onADDismissed() {
        try {
            // Example: closed with 3 seconds left and no click, onAdSkip is sent before the close;
            // after a click or at 0 seconds only the close is sent.
            if (mSecondUntilFinished > 0 && !mIsClick) {
                if (mAd != null && ((SplashAd) mAd).getAdListener() != null) {
                    mAd.getAdListener().onAdSkip(mAdInfo);
                }
            }
            onAdCloseListener();

            RelativeLayout splashContainer = mAd.getContainer();
            if (splashContainer != null) {
                ViewGroup vp = (ViewGroup) splashContainer.getParent();
                if (vp == null) {
                    return;
                }
                // Every child of the container's parent is removed, which takes the splash
                // container off screen.
                vp.removeAllViews();
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        try {
            ALog.e("gdt", "" + adError.getErrorMsg());
            handleAdLoaderCallback(false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADClicked() {
        try {
            if (mAd != null && gdtReport != null) {
                ALog.d(TAG, "gdt click");
                gdtReport.clickReport(mAd.getPosId());
            }
            mIsClick = true;
            onAdClickListener();
        } catch (Throwable e) {
        }
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        try {
            // Ticks are cut to whole seconds and passed on only when the second changes; e.g. 4900
            // ms and 4100 ms both give 4, so only the first reaches the listener.
            if (millisUntilFinished / 1000 == mSecondUntilFinished) {
                return;
            }
            mSecondUntilFinished = millisUntilFinished / 1000;
            if (mAd != null && ((SplashAd) mAd).getAdListener() != null) {
                mAd.getAdListener().onAdTick(millisUntilFinished / 1000);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onADExposure() {
        if (gdtReport != null) {
            gdtReport.displayReport();
        }
        onAdExposeListener();
    }

    @Override
    public void onADLoaded(long l) {
        try {
            // The loader is told of success before the success report and the receive and ready
            // listeners run.
            handleAdLoaderCallback(true);
            if (gdtReport != null) {
                gdtReport.onRequestSucceeded();
            }
            onAdReceiveListener();
            onAdReadyListener();
        } catch (Throwable e) {
        }
    }
}
