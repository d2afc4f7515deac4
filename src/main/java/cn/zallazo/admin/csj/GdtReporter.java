/*
 * Gives GdtReport's steps the names the CSJ loaders call: scene map to user id, request report,
 * then load success.
 */
package cn.zallazo.admin.csj;

import java.util.Map;

import cn.zallazo.admin.api.bean.PosInfoBean;
import cn.zallazo.admin.gdt.GdtReport;

/** The URL reports of the CSJ loaders, sent like GdtReport's. */
class GdtReporter extends GdtReport {
    GdtReporter(PosInfoBean posInfo) {
        super(posInfo);
    }

    void setScenes(Map<String, String> scenes) {
        setUserIdFromMap(scenes);
    }

    void start() {
        reportRequest();
    }

    void notifyAdLoaded() {
        onRequestSucceeded();
    }
}
