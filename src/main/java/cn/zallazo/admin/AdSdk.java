/*
 * Singleton entry point that holds app-wide SDK state: the application context, screen density,
 * app id, base domain, OAID, WeChat app id, the injected device controller and extra channels.
 * init records the context once, stores the app id, gives WebView a per-process data directory,
 * then asks ApiManager for the base domain. When the domain arrives, init reports the start and
 * requests the init config. The config result goes first to the caller's callback and then to
 * every inner callback queued in ApiManager, such as ads waiting in BaseAd.loadAd. Static helpers
 * probe for RcSdk by name and fail silently when it is absent.
 */
package cn.zallazo.admin;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.zallazo.admin.ad.listener.DeviceParamsController;
import cn.zallazo.admin.api.ApiInitReporter;
import cn.zallazo.admin.api.ApiManager;
import cn.zallazo.admin.base.RcSdk;
import cn.zallazo.admin.bean.ExtendChannel;
import cn.zallazo.admin.util.ALog;
import cn.zallazo.admin.util.LocationUtils;
import cn.zallazo.admin.util.OAIDUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * Sdk主入口
 */
public class AdSdk {
    private String TAG = "AdSdk";
    private Context mContext;
    private boolean mNoAd;
    private float mDensity;
    private int mDensityDpi;
    /**
     * Stays "0" until the first init call stores the caller's app id.
     */
    private String mAppId = "0";
    private String mOaid;
    private String mWxAppId;
    private String mBaseHttp;
    private DeviceParamsController mDeviceController;

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile AdSdk mInstance;
    private List<ExtendChannel> extendChannelList;
    /**
     * Becomes true as soon as init is called, before the config result arrives; isCallInit reports
     * this flag, while isInitSuccess asks ApiManager for the real outcome.
     */
    private volatile boolean mIsInitEd;//是否调用过初始化
    private static boolean mIsAccelerate;

    /**
     * 单例获取AdSdk
     *
     * @return AdSdk
     */
    public static AdSdk getInstance() {
        // Double-checked locking: the lock is taken only while the instance is still null, and the
        // second check stops two racing threads from each creating one.
        if (mInstance == null) {
            synchronized (AdSdk.class) {
                if (mInstance == null) {
                    mInstance = new AdSdk();
                }
            }
        }
        return mInstance;
    }

    /**
     * 查询初始化的结果
     */
    public static boolean isInitSuccess() {
        return ApiManager.checkAdSdkInitStatus();
    }

    private static void accelerate() {
        try {

            // Class.forName throws when RcSdk is not on the classpath; the Throwable is swallowed,
            // so acceleration is simply skipped.
            Class.forName("cn.zallazo.admin.base.RcSdk");
            RcSdk.startAccelerate();
        } catch (Throwable exception) {
        }
    }

    /**
     * 获取包名
     */
    public static String getPackageName(Application context) {
        // A null Application throws NullPointerException with this message instead of failing
        // deeper inside.
        Objects.requireNonNull(context, "getPackageName params not null");
        String pkg = "";
        try {

            // RcSdk is tried first; if it is missing or fails, the package name comes from
            // ApplicationInfo; if that also throws, the initial value of pkg is returned.
            Class.forName("cn.zallazo.admin.base.RcSdk");
            pkg = RcSdk.getPackageName(context);

        } catch (Throwable exception) {
            try {
                pkg = context.getApplicationInfo().packageName;
            } catch (Throwable e) {
            }
        }

        return pkg;
    }

    /**
     * 获取SdkVersion
     */
    public static String getSdkVersion() {
        return "1.2.2";
    }

    /**
     * 优先做初始化
     */
    private void preInit(Context context, String appId) {
        // Runs on every init call, so the app id from the latest call wins.
        mAppId = appId;
        fixWebViewDataDirectoryBug(context);
    }

    /**
     * 记录上下文、屏幕密度，并获取OAID和定位
     */
    private void singleInit(Context context) {
        try {
            // Keeps the application context rather than the passed one, so the singleton does not
            // hold an Activity alive; any failure here is swallowed and the density fields stay 0.
            mContext = context.getApplicationContext();
            mDensity = context.getResources().getDisplayMetrics().density;
            mDensityDpi = context.getResources().getDisplayMetrics().densityDpi;
            OAIDUtil.getOaid(mContext);
            LocationUtils.getInstance().getLocation(mContext);
        } catch (Throwable exception) {
        }
    }

    /**
     * 初始化SDK
     */
    public void init(Context context, String appId) {
        init(context, appId, null);
    }

    /**
     * 初始化SDK
     */
    public void init(Context context, String appId, final InitCallback callback) {
        // singleInit runs only on the first call; later calls still repeat preInit and the whole
        // domain and config request.
        if (!mIsInitEd) {
            // 只执行一次
            singleInit(context);
        }
        mIsInitEd = true;//只要调用了init接口就FLAG为true,确保线程间可见性
        // 优先做一些初始化性的操作
        preInit(context, appId);

        // Fans out the config result: the caller's callback runs first, then each inner callback
        // held by ApiManager; a throw from any of them silently stops the rest.
        final InitCallback initCallback = new InitCallback() {
            @Override
            public void onInitResult(boolean isSuccess) {
                try {
                    if (callback != null) {
                        callback.onInitResult(isSuccess);
                    }
                    if (ApiManager.getInnerCallback() == null) {
                        return;
                    }
                    for (InitCallback innerCallback : ApiManager.getInnerCallback()) {
                        innerCallback.onInitResult(isSuccess);
                    }
                } catch (Throwable throwable) {
                }
            }
        };

        ApiManager.requestBaseDomain(appId, new BaseDomainCallback() {
            @Override
            public void onBaseDomainResult(String baseDomain) {
                try {
                    if (!TextUtils.isEmpty(baseDomain) && baseDomain.startsWith("http")) {
                        mBaseHttp = baseDomain;
                    }
                    ApiInitReporter.report(appId, mBaseHttp);
                    ApiManager.requestInitConfigData(initCallback);
                } catch (Throwable throwable) {
                    // The catch path repeats the report and the config request, so the init config
                    // is still requested even when the step above throws.
                    ApiInitReporter.report(appId, mBaseHttp);
                    ApiManager.requestInitConfigData(initCallback);
                }
            }
        });
    }

    /**
     * Android 9(API 28)为了安全问题，限制进程间使用WebView目录
     */
    private void fixWebViewDataDirectoryBug(Context context) {
        // Application.getProcessName exists only from API 28. For a secondary process such as
        // "app.pkg:remote" under package "app.pkg", WebView gets that suffix; the main process
        // keeps the default directory. WebView throws IllegalStateException if the suffix is set
        // after a WebView was created or set twice, and that is caught here.
        if (Build.VERSION.SDK_INT >= 28 && context != null) {
            try {
                String processName = Application.getProcessName();
                String packageName = context.getPackageName();
                if (!packageName.equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加速SDK
     */
    public static void startAccelerate() {
        // The flag is set before the attempt, so it stays true even when RcSdk is absent.
        mIsAccelerate = true;
        accelerate();
    }

    /**
     * 外部传入的应用id
     *
     * @return AppId
     */
    public String getAppId() {
        return mAppId;
    }

    /**
     * 基础域名
     *
     * @return BaseDomain
     */
    public String getBaseHttp() {
        return mBaseHttp;
    }

    /**
     * 设置基础域名
     *
     * @param baseHttp BaseDomain
     */
    public void setBaseHttp(String baseHttp) {
        mBaseHttp = baseHttp;
    }

    /**
     * 获取Sdk内部的context
     *
     * @return Context
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * 获取屏幕密度
     *
     * @return Density
     */
    public float getDensity() {
        return mDensity;
    }

    /**
     * 获取屏幕密度Dpi
     *
     * @return DensityDpi
     */
    public int getDensityDpi() {
        return mDensityDpi;
    }

    /**
     * 获取OAID
     *
     * @return OAID
     */
    public String getOAID() {
        return mOaid;
    }

    public String getWxAppId() {
        return mWxAppId;
    }

    /**
     * 外部注入oaid
     *
     * @param oaid oaid
     */
    public void setOAID(String oaid) {
        this.mOaid = oaid;
    }

    /**
     * 外部注入wxAppId
     *
     * @param wxAppId wxAppId
     */
    public void setWxAppId(String wxAppId) {
        mWxAppId = wxAppId;
    }

    public void setDeviceParamsController(DeviceParamsController deviceController) {
        this.mDeviceController = deviceController;
    }

    /**
     * 获取外部传入的设备参数控制器
     *
     * @return DeviceParamsController
     */
    public DeviceParamsController getDeviceController() {
        return mDeviceController;
    }

    /**
     * 释放外部传入的设备参数控制器
     */
    public void release() {
        this.mDeviceController = null;
    }

    /**
     * 外部设置经纬度
     */
    public void setLocation(float lat, float lon) {
        LocationUtils.getInstance().setLocation(lat, lon);
    }

    /**
     * 自定义 导量渠道
     *
     * @param channel 导量渠道
     */
    public void addChannel(ExtendChannel channel) {
        // The list is created lazily, so getExtendChannelList returns null until the first add;
        // duplicates and null entries are kept in call order.
        if (extendChannelList == null) {
            extendChannelList = new LinkedList<>();
        }
        extendChannelList.add(channel);
    }

    public List<ExtendChannel> getExtendChannelList() {
        // Returns the live list, not a copy.
        return extendChannelList;
    }

    /**
     * 设置初始化时是否需要定位
     *
     * @param initLoadLocation 是否需要定位
     */
    public void setIsInitLoadLocation(boolean initLoadLocation) {
        LocationUtils.getInstance().setIsInitLoadLocation(initLoadLocation);
    }

    /**
     * 不需要经纬度的信息
     */
    public void noNeedLatLng() {
        LocationUtils.getInstance().notAllowLoadLocation();
    }

    /**
     * 开启Debug日志输出
     */
    public void setDebug(boolean openLog) {
        // Only turns logging on; passing false leaves any earlier setting unchanged.
        if (openLog) {
            ALog.openLog();
        }
    }

    /**
     * 设置为无广告模式
     */
    public void setNoAd() {
        // One-way switch; nothing in this class clears it.
        mNoAd = true;
    }

    public boolean isNoAd() {
        return mNoAd;
    }

    /**
     * 判断是否调用了初始化接口
     *
     * @return true-调用，false-未调用
     */
    public boolean isCallInit() {
        return mIsInitEd;
    }

    /**
     * Gets the init result once the config request finishes; init wraps it so inner callbacks get
     * the same value.
     */
    public interface InitCallback {
        void onInitResult(boolean isSuccess);
    }

    /**
     * Gets the raw domain string; init itself checks whether it is usable.
     */
    public interface BaseDomainCallback {
        void onBaseDomainResult(String baseDomain);
    }
}
