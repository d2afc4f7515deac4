/*
 * Starts the CSJ SDK for the given app id in two steps. TTAdSdk.init gets a config with the app id
 * and a CsjCustomController, then TTAdSdk.start reports asynchronously through CsjSdkInitCallback.
 * CsjSdkInitCallback reads the callback field, so setThirdSdkInitCallback must come before init
 * for results to arrive. A throwable during init goes straight to onFailed.
 */
package cn.zallazo.admin.csj;

import android.content.Context;

import cn.zallazo.admin.ad.adapter.ThirdSdkInit;
import cn.zallazo.admin.ad.adapter.ThirdSdkInitCallback;
import cn.zallazo.admin.ad.bean.AdPlatforms;
import cn.zallazo.admin.util.ALog;
import cn.zallazo.admin.util.PackageUtil;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

public class CsjThirdSdkInit implements ThirdSdkInit {
    private String TAG = CsjThirdSdkInit.class.getSimpleName();
    /**
     * Package-private so that CsjSdkInitCallback can read it. When it is null, start results are
     * only logged or dropped.
     */
    ThirdSdkInitCallback callback;

    private static TTCustomController getTTCustomController() {
        return new CsjCustomController();
    }

    @Override
    public String getPlatformType() {
        return AdPlatforms.csj.name();
    }

    @Override
    public void setThirdSdkInitCallback(ThirdSdkInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void init(Context context, String thirdAppId) {
        try {
            ALog.d(TAG, "Csj INIT");
            ALog.i(TAG, "init appId:" + PackageUtil.getPackageName(context) + " thirdAppId:" + thirdAppId);
            TTAdSdk.init(context,
                    new TTAdConfig.Builder()
                            .appId(thirdAppId)
                            .customController(getTTCustomController())
                            .build());
            // Must follow init, since start uses the configuration that init supplied.
            TTAdSdk.start(new CsjSdkInitCallback(this));
        } catch (Throwable e) {
            if (callback != null) {
                callback.onFailed(this, e.getMessage());
            }
        }
    }

}
