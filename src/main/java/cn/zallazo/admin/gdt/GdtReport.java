/*
 * Sends tracking reports for one GDT ad position at four stages (request, request success,
 * display, click) by calling doReport with the stage name, and fills the platform's configured
 * report URL templates. The constructor loads those templates from FunctionConfig and picks the
 * extend channel whose type matches the platform. setUserIdFromMap can supply a fallback user id
 * for the templates. Each stage has its own flag, so a second call for the same stage does
 * nothing.
 */
package cn.zallazo.admin.gdt;

import cn.zallazo.admin.AdSdk;
import cn.zallazo.admin.ad.bean.AdPlatforms;
import cn.zallazo.admin.ad.report.BaseReport;
import cn.zallazo.admin.api.ApiManager;
import cn.zallazo.admin.api.FunctionConfig;
import cn.zallazo.admin.api.bean.PosInfoBean;
import cn.zallazo.admin.api.bean.ReportInfoBean;
import cn.zallazo.admin.bean.ExtendChannel;
import cn.zallazo.admin.util.ALog;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GdtReport extends BaseReport {
    private String userId;
    private boolean requested;
    private boolean requestSucceeded;
    private boolean displayed;
    private boolean clicked;

    private String platform = AdPlatforms.gdt.name();
    private List<ReportInfoBean> reportInfoList;
    private ExtendChannel extendChannel;
    private PosInfoBean posInfo;

    public GdtReport(PosInfoBean posInfo) {
        this.posInfo = posInfo;
        reportInfoList = FunctionConfig.instance().getReportInfo(platform);

        // The loop stops at the first channel of matching type even when its user id is empty, in
        // which case extendChannel stays null.
        List<ExtendChannel> channelList = AdSdk.getInstance().getExtendChannelList();
        if (channelList != null && channelList.size() > 0) {
            for (ExtendChannel channel : channelList) {
                if (platform.equals(channel.getType())) {
                    if (channel.getUserid() != null && channel.getUserid().length() > 0) {
                        extendChannel = channel;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void clickReport(String sdkPosId) {
        if (clicked) {
            return;
        }

        clicked = true;
        ALog.d(TAG, "gdt click");
        // A click is also sent to ApiManager with the SDK position id, besides the doReport stage.
        ApiManager.reportAdClick(sdkPosId);

        doReport("click");
    }

    @Override
    public void displayReport() {
        if (displayed) {
            return;
        }
        displayed = true;
        ALog.d(TAG, "gdt display");

        doReport("display");
    }

    @Override
    public List<String> getReportUrl() {
        // Returns null, not an empty list, when no templates are configured; null entries in the
        // list are skipped.
        if (reportInfoList != null && reportInfoList.size() > 0) {
            List<String> list = new LinkedList<>();
            for (ReportInfoBean reportInfoBean : reportInfoList) {
                if (reportInfoBean != null) {
                    String reportUrl = reportInfoBean.getReportUrl();
                    // Example: a template with os={os}&ch={channel}&pos={posid} and posId 123
                    // becomes os=android&ch=gdt&pos=123.
                    reportUrl = reportUrl.replace("{os}", "android")
                            .replace("{channel}", platform)
                            .replace("{appid}", posInfo.getAppid())
                            .replace("{posid}", posInfo.getPosId());
                    // The extend channel's user id wins over the one from setUserIdFromMap; if
                    // neither is set the placeholder is replaced by an empty string.
                    if (reportUrl.contains("{userid}")) {
                        String uId = "";
                        if (extendChannel != null) {
                            uId = extendChannel.getUserid();
                        } else if (userId != null && userId.length() > 0) {
                            uId = userId;
                        }
                        reportUrl = reportUrl.replace("{userid}", uId);
                    }
                    list.add(reportUrl);
                }
            }

            return list;
        }
        return null;
    }

    public void onRequestSucceeded() {
        if (requestSucceeded) {
            return;
        }

        requestSucceeded = true;

        ALog.d(TAG, "gdt request success");
        doReport("request-success");
    }

    public void reportRequest() {
        if (requested) {
            return;
        }

        requested = true;
        ALog.d(TAG, "gdt request");
        doReport("request");
    }

    public void setUserIdFromMap(Map<String, String> scenes) {
        if (scenes != null && scenes.size() > 0) {
            // Keys are tried in order userid, userId, UserId, user_id, with each condition
            // reassigning key, so the first key present is read; if none is present userId keeps
            // its old value.
            String key = "userid";
            if (scenes.containsKey(key)) {
            } else if (scenes.containsKey(key = "userId")) {
            } else if (scenes.containsKey(key = "UserId")) {
            } else if (scenes.containsKey(key = "user_id")) {
            } else {
                return;
            }
            userId = scenes.get(key);
        }
    }
}
