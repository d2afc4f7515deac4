// Stand-in for MobTools' com.mob.tools.utils.DeviceHelper, not served: device facts from Build.
package com.mob.tools.utils;

import android.content.Context;
import android.os.Build;

public class DeviceHelper {
    private static DeviceHelper instance;

    public static synchronized DeviceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceHelper();
        }
        return instance;
    }

    public String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL.trim();
    }
}
