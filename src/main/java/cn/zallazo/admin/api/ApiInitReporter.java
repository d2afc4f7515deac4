/*
 * Sends one GET with device and build details to the init report path of the base URL it is given.
 * The result is only logged, and there is no retry.
 */
package cn.zallazo.admin.api;

import android.os.Build;
import android.text.TextUtils;

import cn.zallazo.admin.http.HttpManager;
import cn.zallazo.admin.http.RequestCallback;
import cn.zallazo.admin.util.ALog;
import cn.zallazo.admin.util.DeviceUtil;

import java.util.Map;

/** Tells the ad server this device started the SDK. */
public class ApiInitReporter {
    public static void report(String appId, String baseHttp) {
        // An empty base URL skips the report silently, unlike ApiManager.request, which fails
        // through its callback.
        if (TextUtils.isEmpty(baseHttp)) {
            return;
        }
        Map<String, String> params = ApiManager.baseParams();
        // Replaces the appid that baseParams took from AdSdk with the caller's value.
        params.put("appid", appId);
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        // The API level number, such as 30, not the release name.
        params.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        params.put("bootMark", DeviceUtil.getSysBootMark());
        params.put("updateMark", DeviceUtil.getUpdateMark());
        params.put("bootTime", String.valueOf(DeviceUtil.getBootTime()));
        HttpManager.instance().get(baseHttp + "/sdk/report/init", params, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                ALog.i(ALog.TAG_INIT, "init reported");
            }

            @Override
            public void onFail(Throwable e) {
                ALog.e(ALog.TAG_INIT, "init report: " + e.getMessage());
            }
        });
    }
}
