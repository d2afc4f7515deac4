/*
 * Answers CSJ's device-data questions from the DeviceParamsController held by AdSdk, with defaults
 * for when none is set.
 */
package cn.zallazo.admin.csj;

import com.bytedance.sdk.openadsdk.TTCustomController;

import cn.zallazo.admin.AdSdk;
import cn.zallazo.admin.ad.listener.DeviceParamsController;

/** Gives CSJ the host's device-data choices (AdSdk's DeviceParamsController). */
class CsjCustomController extends TTCustomController {
    @Override
    public boolean isCanUsePhoneState() {
        DeviceParamsController controller = AdSdk.getInstance().getDeviceController();
        // With no controller set, phone state stays allowed.
        return controller == null || controller.isCanUsePhoneState();
    }

    @Override
    public String getDevImei() {
        DeviceParamsController controller = AdSdk.getInstance().getDeviceController();
        // With no controller set, no IMEI is handed to CSJ.
        return controller == null ? null : controller.getImei();
    }
}
