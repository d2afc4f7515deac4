/*
 * Immutable code and message pair; errorMsg() formats both and log() writes that text to the error
 * log.
 */
package cn.zallazo.admin.exception;

import cn.zallazo.admin.util.ALog;

/**
 * Error handed to ad listeners: the SDK's own codes (10 no ad in any position, 11 no config,
 * 100 init, 101 show, 501 released) or a network's code.
 */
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

    /** Message with its code, e.g. "init error(100)". */
    public String errorMsg() {
        // A null message prints as "null", e.g. "null(11)".
        return errorMsg + "(" + errorCode + ")";
    }

    public void log() {
        ALog.e("AdError", errorMsg());
    }
}
