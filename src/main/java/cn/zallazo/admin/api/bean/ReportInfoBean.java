/*
 * Pairs a network name with the report URL template used for that network's ad events.
 */
package cn.zallazo.admin.api.bean;

/** A tracking URL template for one network's ad events. */
public class ReportInfoBean {
    private String platform;
    private String reportUrl;

    public String getPlatform() {
        return platform;
    }

    public String getReportUrl() {
        return reportUrl;
    }
}
