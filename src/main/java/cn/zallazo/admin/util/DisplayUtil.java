/*
 * Converts pixels to dp and reads screen size, falling back to system resources when neither the
 * SDK nor the caller supplies them.
 */
package cn.zallazo.admin.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import cn.zallazo.admin.AdSdk;

public class DisplayUtil {
    public static int px2dp(int px) {
        float density = AdSdk.getInstance().getDensity();
        // An unset density of 0 or less would break the division, so the system display density is
        // used.
        if (density <= 0) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        // Rounds to nearest, e.g. 300 px at density 2.75 is 109.09, giving 109 dp.
        return Math.round(px / density);
    }

    public static int screenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int screenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    private static DisplayMetrics metrics(Context context) {
        // A null context reads the system resources.
        return (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics();
    }
}
