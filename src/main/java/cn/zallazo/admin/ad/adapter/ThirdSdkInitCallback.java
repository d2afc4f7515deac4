/*
 * ApiManager's implementation records each network's start result in FunctionConfig by platform.
 */
package cn.zallazo.admin.ad.adapter;

public interface ThirdSdkInitCallback {
    void onSucceed(String msg);

    void onFailed(ThirdSdkInit sdkInit, String msg);
}
