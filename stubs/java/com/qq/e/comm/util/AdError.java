// Stand-in for the GDT (Tencent Youlianghui) ad SDK, not served: only the members this app calls; every ad request answers "no ad".
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** What every request of this stand-in answers, on the main thread. */
    public static void postNoAd(NoAdCallback callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onNoAD(new AdError(5004, "没有广告")));
    }

    public interface NoAdCallback {
        void onNoAD(AdError error);
    }
}
