/*
 * Holds a network name and the app id this app has on that network, read through two getters.
 */
package cn.zallazo.admin.api.bean;

/** A network the app uses, with the app id it has there. */
public class PlatformInfoBean {
    private String platform;
    private String appid;

    public String getPlatform() {
        return platform;
    }

    public String getAppid() {
        return appid;
    }
}
