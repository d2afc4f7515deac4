/*
 * ApiManager creates it by class name and sets the callback before calling init.
 */
package cn.zallazo.admin.ad.adapter;

import android.content.Context;

/** Starts one network's SDK with the app id the server config gives it. */
public interface ThirdSdkInit {
    String getPlatformType();

    void setThirdSdkInitCallback(ThirdSdkInitCallback callback);

    void init(Context context, String thirdAppId);
}
