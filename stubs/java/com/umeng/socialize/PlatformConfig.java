// Stand-in for Umeng Share (com.umeng.socialize), not served: keeps the platform keys the app registers.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    public static final Map<String, String[]> configs = new HashMap<>();

    public static void setWeixin(String appId, String secret) {
        configs.put("WEIXIN", new String[]{appId, secret});
    }

    public static void setQQZone(String appId, String key) {
        configs.put("QQ", new String[]{appId, key});
    }
}
