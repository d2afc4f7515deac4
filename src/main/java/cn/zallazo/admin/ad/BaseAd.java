/*
 * Base for the ad types: holds the position id, timeout, listener, size, scenes, brand channels
 * and bid price, and hands loading, showing, pause, resume and release to a DefaultAdLoader built
 * in the constructor. loadAd checks SDK init in ApiManager: it loads at once after success, queues
 * an inner callback keyed by position id while init is pending, and otherwise fails with code 100.
 * An optional activity lifecycle listener forwards pause, resume and destroy of the ad's own
 * activity to the loader. Banner and splash ads can delay display through doNoShow and then call
 * showAd once. Win and loss price notices are sent only after init succeeds.
 */
package cn.zallazo.admin.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.zallazo.admin.AdSdk;
import cn.zallazo.admin.ad.bean.AdSize;
import cn.zallazo.admin.ad.impl.BannerAd;
import cn.zallazo.admin.ad.impl.InterstitialAsyncAd;
import cn.zallazo.admin.ad.impl.SplashAd;
import cn.zallazo.admin.ad.loader.AdLoader;
import cn.zallazo.admin.api.ApiManager;
import cn.zallazo.admin.api.bean.PriceNoticeBean;
import cn.zallazo.admin.exception.AdError;
import cn.zallazo.admin.util.ALog;
import cn.zallazo.admin.util.LocationUtils;
import cn.zallazo.admin.util2.ActivityLifecycleHub;
import cn.zallazo.admin.util2.ActivityLifecycleListener;

import java.util.HashSet;
import java.util.Map;

public abstract class BaseAd<T extends AdListener> implements AdHost {
    protected String mPosId;
    protected long mTimeOut;
    protected T mAdListener;
    protected AdLoader mAdLoader;
    protected Activity mActivity;
    /**
     * true means the ad shows itself after loading; DefaultAdLoader passes it to the strategy's
     * setInterrupted, and only doNoShow can clear it.
     */
    protected boolean mIsShow;
    protected boolean isLoadLocation = true;
    private AdSize mAdSize;
    private Map<String, String> mScenesMap;
    /**
     * volatile so a release on one thread is seen by others; only onDestroyed sets it.
     */
    private volatile boolean mIsReleased;
    private ActivityLifecycleListener mLifecycleListener;
    /**
     * Set on the first showAd that gets past the mIsShow check, so that call uses up the single
     * show.
     */
    private boolean mIsCallShow = false;
    /**
     * Brand names stored lowercase, so "ABC" and "abc" are one entry.
     */
    private HashSet<String> channelList = new HashSet<>();
    private int bidPrice = 0;

    public BaseAd(Activity activity) {
        this(activity, true);
    }

    public BaseAd(Activity activity, boolean isRegisterLifecycle) {
        // Default timeout is 3000 ms; setTimeout can only lower it.
        mTimeOut = 3000L;
        mIsShow = true;
        mActivity = activity;
        // Each callback compares the activity by identity with mActivity, so events from other
        // activities are ignored; onActivityDestroyed returns true only when it released the
        // loader.
        mLifecycleListener = new ActivityLifecycleListener() {
            @Override
            public boolean onActivityDestroyed(Activity activity) {
                if (mAdLoader != null && activity == mActivity) {
                    mAdLoader.release();
                    return true;
                }
                return false;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (mAdLoader != null && activity == mActivity) {
                    mAdLoader.onPaused();
                }

            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (mAdLoader != null && activity == mActivity) {
                    mAdLoader.onResumed();
                }

            }
        };
        // The loader is built before the listener is registered, so every instance has one from
        // construction onward.
        initAdLoader();
        // InterstitialAsyncAd never registers; the other types register only when
        // isRegisterLifecycle is true.
        if (!(this instanceof InterstitialAsyncAd) && isRegisterLifecycle) {
            ActivityLifecycleHub.getInstance().addListener(mLifecycleListener);
        }

    }

    public void loadAd() {
        // Three cases: init succeeded, init still running, or init failed.
        if (ApiManager.checkAdSdkInitStatus()) {
            ALog.innerD("init===", "初始化已经成功，开始请求广告");
            realLoadAd();
            return;
        }
        if (ApiManager.isUninitialized()) {
            ALog.innerD("init===", "初始化未结束，等待请求广告");
            ApiManager.reportError("10004", mPosId);
            // The callback removes itself before acting, then either loads or reports failure code
            // 100 to the listener.
            ApiManager.putInnerCallback(mPosId, new AdSdk.InitCallback() {
                @Override
                public void onInitResult(boolean isSuccess) {
                    ApiManager.removeInnerCallback(mPosId);
                    if (isSuccess) {
                        ALog.innerD("init===", "初始化结束，准备请求广告");
                        realLoadAd();
                    } else {
                        if (getAdListener() != null) {
                            getAdListener().onAdFailed(new AdError(100, "init error"));
                        }
                    }
                }
            });
            return;
        }
        // Init has ended without success: the listener gets code 100 right away and the failure is
        // reported with the position id.
        if (getAdListener() != null) {
            getAdListener().onAdFailed(new AdError(100, "init error"));
        }
        ApiManager.reportError("10003", mPosId);
    }

    private void realLoadAd() {
        try {
            // The location flag must be set before the load starts so the request uses it.
            LocationUtils.getInstance().setIsAdLoadLocation(isLoadLocation);
            checkAdSettings();
            // A null position id fails with "do not support", but an empty one gets past this
            // check and is only logged by checkAdSettings.
            if (mAdLoader != null && mPosId != null) {
                mAdLoader.loadAd(mPosId);
            } else if (getAdListener() != null) {
                getAdListener().onAdFailed(new AdError(100, "do not support " + getClass().getSimpleName()));
            }
        } catch (Throwable e) {

        }
    }

    public void release() {
        try {
            ALog.innerD("", "release......" + mIsReleased);
            // DefaultAdLoader.release calls onDestroyed, which sets mIsReleased, so a second
            // release returns here without touching the loader again.
            if (mIsReleased) {
                return;
            }
            ActivityLifecycleHub.getInstance().removeListener(mLifecycleListener);
            mAdLoader.release();
        } catch (Throwable e) {

        }
    }

    private void checkAdSettings() {
        if (TextUtils.isEmpty(mPosId)) {
            ALog.i(getClass().getSimpleName(), "posId为空（调用setAdId('广告位的posId')）");
        }
    }

    private void initAdLoader() {
        mAdLoader = new DefaultAdLoader(this);
    }

    /**
     * 广告被销毁时调用，标记为已释放
     */
    protected void onDestroyed() {
        // Called from DefaultAdLoader.release; clearing the activity makes getContext return null
        // from then on.
        mIsReleased = true;
        if (this.mActivity != null) {
            mActivity = null;
        }
    }

    public void setAdId(String adId) {
        mPosId = adId;
    }

    public String getPosId() {
        return mPosId;
    }

    public void setAdListener(T mAdListener) {
        this.mAdListener = mAdListener;
    }

    public T getAdListener() {
        return mAdListener;
    }

    public void setTimeout(long timeout) {
        // Only shortens the timeout: with 3000 set, 5000 keeps 3000, 1000 gives 1000, and 0 or a
        // negative value is ignored.
        if (timeout > 0) {
            this.mTimeOut = Math.min(mTimeOut, timeout);
        }
    }

    public long getTimeout() {
        return mTimeOut;
    }

    public void setAdSize(AdSize size) {
        this.mAdSize = size;
    }

    public AdSize getAdSize() {
        return mAdSize;
    }

    public void setScenes(Map<String, String> scenesMap) {
        this.mScenesMap = scenesMap;
    }

    public Map<String, String> getScenes() {
        return mScenesMap;
    }

    public boolean isShow() {
        return mIsShow;
    }

    /** 摇一摇点击 */
    public void shakeClick() {
        try {
            if (mAdLoader != null) {
                mAdLoader.shakeClick();
            }
        } catch (Throwable e) {

        }
    }

    /**
     * 展示广告，仅对banner和开屏广告生效，且只能展示一次
     */
    public void showAd() {
        try {
            // While mIsShow is true (the default) this does nothing, so showAd works only after
            // doNoShow.
            if (mIsShow) {
                return;
            }
            if (mIsCallShow) {
                ALog.d("", "广告素材只能展示一次");
                return;
            }
            mIsCallShow = true;
            // Without a loader or position id the call falls through to error 101, and the single
            // show is still used up.
            if ((this instanceof BannerAd || this instanceof SplashAd) && !mIsShow) {
                if (mAdLoader != null && mPosId != null) {
                    mAdLoader.showAd();
                    return;
                }
            }
            if (getAdListener() != null) {
                getAdListener().onAdFailed(new AdError(101,
                        "show ad error"));
            }
        } catch (Throwable e) {
            // An exception anywhere in showAd also ends with error 101 for the listener.
            if (getAdListener() != null) {
                getAdListener().onAdFailed(new AdError(101,
                        "show ad error"));
            }
        }
    }

    /** banner和开屏广告加载后不自动展示，需调用 {@link #showAd()} */
    public void doNoShow() {
        // Other ad types ignore this and keep showing on load.
        if (this instanceof BannerAd || this instanceof SplashAd) {
            mIsShow = false;
        }
    }

    public Context getContext() {
        if (mActivity != null) {
            return mActivity;
        }
        return null;
    }

    /**
     * 获取此广告素材是否已经被释放
     *
     * @return 广告素材是否已经被释放
     */
    public boolean isReleased() {
        return mIsReleased;
    }

    public void sendWinNotice(int price) {
        // Without a successful init the notice is dropped silently.
        if (!ApiManager.checkAdSdkInitStatus()) {
            return;
        }
        setNoticePrice("win", price);
    }

    public void sendLossNotice(int price) {
        if (!ApiManager.checkAdSdkInitStatus()) {
            return;
        }
        setNoticePrice("loss", price);
    }

    /**添加渠道（设备品牌），统一转为小写*/
    public void setChannel(String channel) {
        if (!TextUtils.isEmpty(channel)) {
            channelList.add(channel.toLowerCase());
        }
    }

    /**当前设备品牌是否在渠道列表中*/
    public boolean hasContainsProduct() {
        // Build.BRAND is lowercased to match setChannel, so brand "ABC" matches a channel added as
        // "Abc".
        return channelList.contains(Build.BRAND.toLowerCase());
    }

    public int getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(int bidPrice) {
        this.bidPrice = bidPrice;
    }

    private void setNoticePrice(String type, int price) {
        // The price goes out as a decimal string, for example 150 becomes "150", with type "win"
        // or "loss" and the position id.
        ApiManager.noticeBinPrice(new PriceNoticeBean(mPosId, type, String.valueOf(price)));
    }
}
