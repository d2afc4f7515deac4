/*
 * A singleton holding the server config and the network start results. update parses the data JSON
 * with Gson into ConfigData, matching keys to its field names, and swaps it in whole. The getters
 * treat absent lists as empty.
 */
package cn.zallazo.admin.api;

import com.google.gson.Gson;

import cn.zallazo.admin.api.bean.PlatformInfoBean;
import cn.zallazo.admin.api.bean.PosInfoBean;
import cn.zallazo.admin.api.bean.ReportInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The config the ad server gave at init: networks, each position's waterfall (in the server's
 * order) and report URLs; plus whether each network's SDK started.
 */
public class FunctionConfig {
    private static final FunctionConfig sInstance = new FunctionConfig();
    private volatile ConfigData mData = new ConfigData();
    private final Map<String, Boolean> mInitResults = new ConcurrentHashMap<>();

    public static FunctionConfig instance() {
        return sInstance;
    }

    /** Replaces the config with the server's "data" object; network start results are reset. */
    void update(String dataJson) {
        ConfigData data = new Gson().fromJson(dataJson, ConfigData.class);
        if (data == null) {
            // Reached for the text "null"; malformed JSON makes Gson throw its own exception, also
            // before anything changes.
            throw new IllegalArgumentException("empty config");
        }
        // Start results are cleared before the swap, so no network counts as started until
        // ApiManager records it again.
        mInitResults.clear();
        mData = data;
    }

    public List<PlatformInfoBean> getPlatformInfo() {
        // Returns the stored list itself or an immutable empty list; callers must not modify
        // either.
        return mData.platformInfo == null ? Collections.emptyList() : mData.platformInfo;
    }

    public List<PosInfoBean> getPosInfo(String posId) {
        List<PosInfoBean> list = new ArrayList<>();
        if (mData.posInfo != null) {
            for (PosInfoBean info : mData.posInfo) {
                // An exact, case-sensitive match; several entries for one id are kept in config
                // order. A null id gives an empty list.
                if (info != null && posId != null && posId.equals(info.getPosId())) {
                    list.add(info);
                }
            }
        }
        return list;
    }

    public List<ReportInfoBean> getReportInfo(String platform) {
        List<ReportInfoBean> list = new ArrayList<>();
        if (mData.reportInfo != null) {
            for (ReportInfoBean info : mData.reportInfo) {
                // Case-insensitive, unlike getInitResult; a null platform matches nothing.
                if (info != null && info.getPlatform() != null && info.getPlatform().equalsIgnoreCase(platform)) {
                    list.add(info);
                }
            }
        }
        return list;
    }

    public boolean getInitResult(String platform) {
        // The null check avoids ConcurrentHashMap's NullPointerException; an unknown or failed
        // network gives false.
        return platform != null && Boolean.TRUE.equals(mInitResults.get(platform));
    }

    void setInitResult(String platform, boolean success) {
        mInitResults.put(platform, success);
    }

    private static class ConfigData {
        List<PlatformInfoBean> platformInfo;
        List<PosInfoBean> posInfo;
        List<ReportInfoBean> reportInfo;
    }
}
