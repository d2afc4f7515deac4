/*
 * Relays the CSJ SDK start result to the ThirdSdkInitCallback stored in CsjThirdSdkInit. Failures
 * are logged with code and message. Success reports the platform name with a note that the SDK's
 * own result is what counts. Nothing is reported when no callback is set.
 */
package cn.zallazo.admin.csj;

import cn.zallazo.admin.util.ALog;

import com.bytedance.sdk.openadsdk.TTAdSdk;

class CsjSdkInitCallback implements TTAdSdk.Callback {
    final CsjThirdSdkInit sdkInit;

    CsjSdkInitCallback(CsjThirdSdkInit sdkInitGdt) {
        this.sdkInit = sdkInitGdt;
    }

    @Override
    public void fail(int code, String msg) {
        ALog.e("CSJ", "code: " + code + ", msg: " + msg);
        if (sdkInit.callback != null) {
            sdkInit.callback.onFailed(sdkInit, msg);
        }
    }

    @Override
    public void success() {
        if (sdkInit.callback != null) {
            sdkInit.callback.onSucceed(sdkInit.getPlatformType() + " sdk init（不保证成功,以三方sdk实际结果为准）");
        }
    }

}
