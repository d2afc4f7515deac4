/*
 * A host-side hook made of one permission flag and three device id getters.
 */
package cn.zallazo.admin.ad.listener;

/**
 * Set by the host through AdSdk.setDeviceParamsController: when it forbids reading phone state,
 * the SDK takes these ids from it instead of the system.
 */
public interface DeviceParamsController {
    boolean isCanUsePhoneState();

    String getAndroidId();

    String getImei();

    String getImsi();
}
