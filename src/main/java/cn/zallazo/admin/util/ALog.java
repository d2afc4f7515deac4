/*
 * Static logging wrapper that forwards to android.util.Log only after openLog sets isLog, with
 * every tag prefixed by TAG.
 */
package cn.zallazo.admin.util;

import android.util.Log;

public class ALog {
    private static String TAG = "AdSdk----";

    public static final String TAG_INIT = "init===";

    /**
     * Public and mutable, so callers can also switch logging back off by assigning it.
     */
    public static boolean isLog = false;


    public static void openLog(){
        isLog = true;
    }

    public static void d(String msg){
        // Example: d("x") logs "x" under the tag "AdSdk----" alone.
        d("", msg);
    }
    public static void d(String tag, String msg){
        if(isLog) {
            Log.d(TAG + tag, msg);
        }
    }

    public static void e(String tag, String msg){
        if(isLog) Log.e(TAG + tag, msg);
    }

    public static void v(String tag, String msg){
        if(isLog) Log.v(TAG + tag, msg);
    }

    public static void i(String tag, String msg) {
        if(isLog) Log.i(TAG + tag, msg);
    }
    /**
     * innerD and innerE have empty bodies, so their calls print nothing whatever isLog holds.
     */
    public static void innerD(String tag, String msg) {
    }

    public static void innerE(String tag, String msg) {
    }

}
