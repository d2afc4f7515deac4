/*
 * Carries the server's JSON fields as public snake_case fields, with getters that read them.
 */
package cn.zallazo.admin.custom_ad.http;

import java.util.List;

/** A self-hosted ad position as the ad server sends it. */
public class CustomAdPosResult {
    public String icon_url;
    public VideoBean video;
    /** Report URLs with an {action} placeholder. */
    public List<String> report_url;

    public String getIconUrl() {
        return icon_url;
    }

    public static class VideoBean {
        public String url;
        public String cover;
        /** Seconds to watch before the reward; 0: the whole video. */
        public int min_time;
        public int can_skip;

        /**
         * Only 1 counts as skippable; any other value, the default 0 included, means no skip.
         */
        public boolean isCanSkip() {
            return can_skip == 1;
        }
    }
}
