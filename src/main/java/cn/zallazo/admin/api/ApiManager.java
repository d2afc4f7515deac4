/*
 * Sends every SDK request to the ad server and tracks init state. requestBaseDomain moves a failed
 * state back to pending. requestInitConfigData stores the config in FunctionConfig, starts each
 * configured network SDK, and sets the state to success or failure before calling back. Ads that
 * ask to load meanwhile can park an InitCallback here by position id. Report calls share
 * baseParams and a callback that only logs failures.
 */
package cn.zallazo.admin.api;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import org.json.JSONObject;

import cn.zallazo.admin.AdSdk;
import cn.zallazo.admin.ad.adapter.AdapterRegistry;
import cn.zallazo.admin.ad.adapter.ThirdSdkInit;
import cn.zallazo.admin.ad.adapter.ThirdSdkInitCallback;
import cn.zallazo.admin.api.bean.PlatformInfoBean;
import cn.zallazo.admin.api.bean.PriceNoticeBean;
import cn.zallazo.admin.http.HttpManager;
import cn.zallazo.admin.http.RequestCallback;
import cn.zallazo.admin.util.ALog;
import cn.zallazo.admin.util.ClassUtil;
import cn.zallazo.admin.util.DeviceUtil;
import cn.zallazo.admin.util.LocationUtils;
import cn.zallazo.admin.util.OAIDUtil;
import cn.zallazo.admin.util.PackageUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Client of the ad server at AdSdk's base URL. Every answer is {"code":0,"msg":..,"data":..};
 * code 0 is success. Holds the init state: pending until the config request ends.
 */
public class ApiManager {
    private static final int PENDING = 0;
    private static final int SUCCESS = 1;
    private static final int FAILED = -1;
    /**
     * Volatile, so each read sees the latest write whichever thread made it.
     */
    private static volatile int sInitStatus = PENDING;
    /**
     * A concurrent map, so callbacks can be added and removed while another thread iterates the
     * values.
     */
    private static final Map<String, AdSdk.InitCallback> sInnerCallbacks = new ConcurrentHashMap<>();
    /**
     * The shared callback for fire-and-forget reports: success is dropped and failure is logged.
     */
    private static final RequestCallback IGNORE = new RequestCallback() {
        @Override
        public void onSuccess(String response) {
        }

        @Override
        public void onFail(Throwable e) {
            ALog.e("ApiManager", "report failed: " + e.getMessage());
        }
    };

    /**
     * False while init is pending and after a failure.
     */
    public static boolean checkAdSdkInitStatus() {
        return sInitStatus == SUCCESS;
    }

    /** Init has not ended yet (not called, or its requests still running). */
    public static boolean isUninitialized() {
        return sInitStatus == PENDING;
    }

    /** Callbacks of ads waiting for init; iterating stays safe while they remove themselves. */
    public static Collection<AdSdk.InitCallback> getInnerCallback() {
        // A live view of the map, not a copy; entries added later can appear during an iteration.
        return sInnerCallbacks.values();
    }

    public static void putInnerCallback(String posId, AdSdk.InitCallback callback) {
        // String.valueOf turns a null id into the key "null", because a ConcurrentHashMap rejects
        // null keys.
        sInnerCallbacks.put(String.valueOf(posId), callback);
    }

    public static void removeInnerCallback(String posId) {
        // Converts the id the same way as putInnerCallback, so a null id removes the "null" entry.
        sInnerCallbacks.remove(String.valueOf(posId));
    }

    /** Asks the server which domain serves this app; null when it does not say. */
    public static void requestBaseDomain(String appId, AdSdk.BaseDomainCallback callback) {
        // Only a finished success survives a new domain request; a failure goes back to pending,
        // so isUninitialized is true again.
        if (sInitStatus != SUCCESS) {
            sInitStatus = PENDING;
        }
        request("/sdk/domain", baseParams(), new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                Object data = data(response);
                // Only string data counts; a number, an object, JSON null or a failed answer gives
                // null.
                callback.onBaseDomainResult(data instanceof String ? (String) data : null);
            }

            @Override
            public void onFail(Throwable e) {
                ALog.e(ALog.TAG_INIT, "base domain: " + e.getMessage());
                callback.onBaseDomainResult(null);
            }
        });
    }

    /** Loads the config, starts the networks it names and ends init with the result. */
    public static void requestInitConfigData(AdSdk.InitCallback callback) {
        Map<String, String> params = baseParams();
        // The context may be null; then only the build fields are added.
        Context context = AdSdk.getInstance().getContext();
        params.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        if (context != null) {
            params.put("mcid", DeviceUtil.getMcid(context));
            String oaid = OAIDUtil.getOaid(context);
            if (!TextUtils.isEmpty(oaid)) {
                params.put("oaid", oaid);
            }
            float[] location = LocationUtils.getInstance().getLocation(context);
            if (location != null) {
                // The location array is read as latitude at index 0 and longitude at index 1.
                params.put("lat", String.valueOf(location[0]));
                params.put("lon", String.valueOf(location[1]));
            }
        }
        request("/sdk/init", params, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                Object data = data(response);
                try {
                    // A failed answer or null data becomes the text "null", which Gson parses to
                    // null, so update throws and init fails; an object becomes its JSON text.
                    FunctionConfig.instance().update(String.valueOf(data));
                } catch (Throwable e) {
                    ALog.e(ALog.TAG_INIT, "config: " + e.getMessage());
                    finishInit(false, callback);
                    return;
                }
                // Network starts are not awaited: init ends as a success at once, even if every
                // network failed, and a network whose callback has not arrived yet reads as not
                // started.
                initThirdSdks(context);
                finishInit(true, callback);
            }

            @Override
            public void onFail(Throwable e) {
                ALog.e(ALog.TAG_INIT, "config: " + e.getMessage());
                finishInit(false, callback);
            }
        });
    }

    /** code: 10003 load before a failed init, 10004 load during init, 20001 no config, 20003 no network. */
    public static void reportError(String code, String posId) {
        Map<String, String> params = baseParams();
        params.put("code", code);
        // A null id is sent as "null".
        params.put("posid", String.valueOf(posId));
        request("/sdk/report/error", params, IGNORE);
    }

    public static void reportAdClick(String posId) {
        Map<String, String> params = baseParams();
        params.put("posid", String.valueOf(posId));
        request("/sdk/report/click", params, IGNORE);
    }

    public static void noticeBinPrice(PriceNoticeBean notice) {
        Map<String, String> params = baseParams();
        // notice must not be null; its type and price are sent as given.
        params.put("posid", String.valueOf(notice.getPosId()));
        params.put("type", notice.getType());
        params.put("price", notice.getPrice());
        request("/sdk/price/notice", params, IGNORE);
    }

    /** Tells the server a native position is being requested. */
    public static void requestNativeKeen(String posId) {
        Map<String, String> params = baseParams();
        params.put("posid", String.valueOf(posId));
        request("/sdk/native/keen", params, IGNORE);
    }

    private static void finishInit(boolean success, AdSdk.InitCallback callback) {
        // The state is set before the callback runs, so the callback already sees
        // checkAdSdkInitStatus report success.
        sInitStatus = success ? SUCCESS : FAILED;
        ALog.i(ALog.TAG_INIT, "init " + (success ? "success" : "failed"));
        if (callback != null) {
            callback.onInitResult(success);
        }
    }

    /** Networks without an SDK init of their own start on their first load. */
    private static void initThirdSdks(Context context) {
        // Runs over the config just stored; FunctionConfig.update has already cleared the results
        // from any earlier config.
        for (PlatformInfoBean platformInfo : FunctionConfig.instance().getPlatformInfo()) {
            if (platformInfo == null || platformInfo.getPlatform() == null) {
                continue;
            }
            // Lowercased, so getInitResult lookups must use lowercase names; for example, "GDT" is
            // stored as "gdt".
            String platform = platformInfo.getPlatform().toLowerCase();
            String initClass = AdapterRegistry.sdkInits.get(platform);
            if (initClass == null) {
                // A network with no registered starter class counts as started.
                FunctionConfig.instance().setInitResult(platform, true);
                continue;
            }
            Object sdkInit = ClassUtil.createInstanceByClass(initClass);
            // A null instance, an instance that is not a ThirdSdkInit, or a null context marks the
            // network as failed without trying to start it.
            if (!(sdkInit instanceof ThirdSdkInit) || context == null) {
                FunctionConfig.instance().setInitResult(platform, false);
                continue;
            }
            ((ThirdSdkInit) sdkInit).setThirdSdkInitCallback(new ThirdSdkInitCallback() {
                @Override
                public void onSucceed(String msg) {
                    ALog.i(ALog.TAG_INIT, msg);
                    FunctionConfig.instance().setInitResult(platform, true);
                }

                @Override
                public void onFailed(ThirdSdkInit init, String msg) {
                    ALog.e(ALog.TAG_INIT, init.getPlatformType() + " init failed: " + msg);
                    FunctionConfig.instance().setInitResult(platform, false);
                }
            });
            ((ThirdSdkInit) sdkInit).init(context, platformInfo.getAppid());
        }
    }

    static Map<String, String> baseParams() {
        // A new map on every call, so callers can add their own keys freely.
        Map<String, String> params = new HashMap<>();
        params.put("appid", AdSdk.getInstance().getAppId());
        params.put("sdkVersion", AdSdk.getSdkVersion());
        params.put("os", "android");
        Context context = AdSdk.getInstance().getContext();
        if (context != null) {
            // The package is sent only when AdSdk has a context.
            params.put("package", PackageUtil.getPackageName(context));
        }
        return params;
    }

    /** GET base + path; with no base URL set the request fails at once. */
    static void request(String path, Map<String, String> params, RequestCallback callback) {
        String base = AdSdk.getInstance().getBaseHttp();
        if (TextUtils.isEmpty(base)) {
            // The failure is delivered on the calling thread before request returns.
            callback.onFail(new IllegalStateException("no base url"));
            return;
        }
        HttpManager.instance().get(base + path, params, callback);
    }

    /** The "data" of a success answer, else null. */
    private static Object data(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // A missing code reads as -1. For example, {"code":0,"data":"abc"} gives "abc",
            // {"code":1,"data":"abc"} gives null, and unparsable text gives null through the
            // catch.
            return json.optInt("code", -1) == 0 ? json.opt("data") : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
