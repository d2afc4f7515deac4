/*
 * Shared behaviour of the network adapters. loadAdObject stores the position and callback, arms a
 * main-thread timeout and calls startRequestAd, which subclasses override. Subclasses report
 * through handleAdLoaderCallback, and only the first answer, theirs or the timeout's, reaches the
 * strategy. showAdObject calls renderView, whose call count decides isShowAd, and the
 * on...Listener methods forward events to the ad's listener.
 */
package cn.zallazo.admin.ad.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.zallazo.admin.ad.AdListener;
import cn.zallazo.admin.ad.BaseAd;
import cn.zallazo.admin.ad.bean.AdInfo;
import cn.zallazo.admin.api.bean.PosInfoBean;
import cn.zallazo.admin.exception.AdError;

/**
 * Base of the network adapters: keeps the ad and position, answers the strategy once per load
 * (a network that does not answer within the ad's timeout counts as no ad) and forwards events to
 * the ad's listener.
 */
public abstract class AdapterAdLoaderImp<I extends AdInfo, L extends AdListener, A extends BaseAd<L>> implements AdapterAdLoader {
    protected String TAG = getClass().getSimpleName();
    protected A mAd;
    protected I mAdInfo;
    protected PosInfoBean mPosInfo;
    protected volatile boolean mIsReleased;
    private AdapterAdLoaderCallback mCallback;
    private boolean mAnswered;
    /**
     * Starts as true, so a loader that was never paused counts as resumed.
     */
    private boolean mActResume = true;
    private int mRenderCount;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A timeout reports the load as failed.
     */
    private final Runnable mTimeout = () -> handleAdLoaderCallback(false);

    public void setAd(A ad) {
        mAd = ad;
    }

    public A getAd() {
        return mAd;
    }

    /**
     * Without an override, getAdInfo stays null and asks again on every call.
     */
    protected I createAdInfo() {
        return null;
    }

    public I getAdInfo() {
        if (mAdInfo == null) {
            mAdInfo = createAdInfo();
        }
        return mAdInfo;
    }

    @Override
    public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback callback) {
        mPosInfo = posInfo;
        mCallback = callback;
        mAnswered = false;
        // The timeout is armed before the request, so even an answer given inside startRequestAd
        // cancels it. It is 3000 ms when no ad is set, otherwise the ad's own timeout.
        mHandler.postDelayed(mTimeout, mAd == null ? 3000L : mAd.getTimeout());
        startRequestAd(posInfo, callback);
    }

    /**
     * The base version only records the position. An override that never answers leaves the
     * timeout to report failure.
     */
    protected void startRequestAd(PosInfoBean posInfo, AdapterAdLoaderCallback callback) {
        mPosInfo = posInfo;
    }

    /** Tells the strategy whether this load gave an ad; only the first answer counts. */
    protected void handleAdLoaderCallback(boolean success) {
        // Cancels the pending timeout. Later answers, such as a network reply after a timeout, are
        // dropped by mAnswered.
        mHandler.removeCallbacks(mTimeout);
        // After release the callback is null, so nothing is reported.
        if (mAnswered || mCallback == null) {
            return;
        }
        mAnswered = true;
        if (success) {
            mCallback.onLoadAdObjectSucceed(mPosInfo);
        } else {
            mCallback.onLoadAdObjectFailed(mPosInfo);
        }
    }

    @Override
    public void showAdObject() {
        renderView();
    }

    /** Delivers the ad; the first call follows the load, a later one is the app's showAd(). */
    public void renderView() {
        mRenderCount++;
    }

    /** Whether the ad's view goes on screen now: at once for auto-show ads, else after showAd(). */
    protected boolean isShowAd() {
        // An auto-show ad passes on the first renderView. Otherwise the first call leaves the
        // count at 1, and only a second call, count 2, passes.
        return mAd != null && (mAd.isShow() || mRenderCount > 1);
    }

    public Context getContext() {
        return mAd == null ? null : mAd.getContext();
    }

    public boolean isActResume() {
        return mActResume;
    }

    @Override
    public void onPaused() {
        mActResume = false;
    }

    @Override
    public void onResumed() {
        mActResume = true;
    }

    @Override
    public void shakeClick() {
        adClick();
    }

    protected void adClick() {
    }

    @Override
    public void release() {
        mIsReleased = true;
        // Cancels the timeout and drops the callback, so no answer reaches the strategy after
        // release; the ad and position are kept.
        mHandler.removeCallbacks(mTimeout);
        mCallback = null;
    }

    private L listener() {
        // Looked up on each event, so it follows the ad's current listener and is null before
        // setAd.
        return mAd == null ? null : mAd.getAdListener();
    }

    public void onAdFailedListener(AdError error) {
        // Each forwarder does nothing without an ad or a listener. The forwarders other than
        // failure pass getAdInfo, which may be null.
        if (listener() != null) {
            listener().onAdFailed(error);
        }
    }

    public void onAdReceiveListener() {
        if (listener() != null) {
            listener().onAdReceive(getAdInfo());
        }
    }

    public void onAdReadyListener() {
        if (listener() != null) {
            listener().onAdReady(getAdInfo());
        }
    }

    public void onAdExposeListener() {
        if (listener() != null) {
            listener().onAdExpose(getAdInfo());
        }
    }

    public void onAdClickListener() {
        if (listener() != null) {
            listener().onAdClick(getAdInfo());
        }
    }

    public void onAdCloseListener() {
        if (listener() != null) {
            listener().onAdClose(getAdInfo());
        }
    }
}
