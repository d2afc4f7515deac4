/*
 * Sends tracking requests over HTTP GET. doReport puts an action name into every URL from
 * getReportUrl at the {action} placeholder. doReportOnly fills timestamp and caller-supplied
 * placeholders into a single URL and sends it with the headers from getReportHeader. Responses are
 * only logged.
 */
package cn.zallazo.admin.ad.report;

import cn.zallazo.admin.http.HttpManager;
import cn.zallazo.admin.http.RequestCallback;
import cn.zallazo.admin.util.ALog;

import java.util.HashMap;
import java.util.List;

public abstract class BaseReport {
    // 上报事件
    public static final String action_adObj_request = "request";
    public static final String action_adObj_request_success = "request-success";
    public static final String action_adObj_display = "display";
    public static final String action_adObj_click = "click";

    protected String TAG = getClass().getSimpleName();

    abstract public List<String> getReportUrl();

    /**
     * 按 action 向所有上报地址上报
     */
    public void doReport(String action) {
        List<String> reportUrls = getReportUrl();
        if (reportUrls == null || reportUrls.isEmpty()) {
            return;
        }
        // Example: a URL ending in ?ev={action} called with click becomes ?ev=click.
        for (String reportUrlTemp : reportUrls) {
            if (reportUrlTemp == null || reportUrlTemp.isEmpty() || action == null || action.isEmpty()) {
                return;
            }
            String reportUrl = reportUrlTemp.replace("{action}", action);
            ALog.i(TAG, "doReport action:" + action + ",url:" + reportUrl);
            HttpManager.instance().get(reportUrl, null, new RequestCallback() {
                @Override
                public void onSuccess(String response) {
                    ALog.i(TAG, "doReport action:" + action + ",onSuccess");
                }

                @Override
                public void onFail(Throwable e) {
                    ALog.e(TAG, "doReport action:" + action + ",onFail:" + e.getMessage());
                }
            });
        }
    }


    /**
     * Placeholders replaced with the current time in seconds and in milliseconds respectively.
     */
    private static final String TIME_S = "__BC_TIME_S__";// 秒
    private static final String TIME_MS = "__BC_TIME__";// 毫秒

    public void doReportOnly(String reportUrl) {
        doReportOnly(reportUrl, null);
    }

    /**
     * Returns null by default; subclasses override it to supply request headers.
     */
    public HashMap<String, String> getReportHeader() {
        return null;
    }

    public void doReportOnly(String reportUrl, HashMap<String, String> scheme) {
        if (reportUrl == null || reportUrl.isEmpty()) {
            return;
        }
        try {
            // One timestamp serves all placeholders; for example, at 1700000123456 ms the seconds
            // value is 1700000123.
            long nowTime = System.currentTimeMillis();
            if (reportUrl.contains(TIME_S)) {
                reportUrl = reportUrl.replaceAll(TIME_S, String.valueOf(nowTime / 1000));
            }
            if (reportUrl.contains(TIME_MS)) {
                reportUrl = reportUrl.replaceAll(TIME_MS, String.valueOf(nowTime));
            }
            reportUrl = reportUrl.replaceAll("_clickTime10_", nowTime / 1000 + "");
            reportUrl = reportUrl.replaceAll("_clickTime13_", nowTime + "");
            // Each key is applied with replaceAll, so it is read as a regular expression and its
            // value as a replacement string.
            if (scheme != null) {
                for (String key : scheme.keySet()) {
                    reportUrl = reportUrl.replaceAll(key, scheme.get(key));
                }
            }
        } catch (Throwable e) {
        }
        // Reached even if a substitution throws, so the URL is sent with whatever replacements
        // succeeded.
        HttpManager.instance().get(reportUrl, null, getReportHeader(), new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                ALog.v(TAG, "doReportOnly onSuccess");
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    /**
     * Empty hooks for click, display and deep-link events; subclasses override the ones they
     * report.
     */
    public void clickReport(String posId) {
    }

    public void displayReport() {
    }

    public void deepLinkReport() {

    }

    public void deepLinkFailReport() {

    }

    public void deepLinkSuccessReport() {

    }
}
