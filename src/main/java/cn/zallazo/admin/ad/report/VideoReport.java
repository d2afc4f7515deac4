/*
 * Sends video play events through BaseReport to the URL list given at construction, which may be
 * null. A set of the action names sent so far keeps each milestone event to one send per instance.
 * Pause, resume and mute are sent every time.
 */
package cn.zallazo.admin.ad.report;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Play events of a self-hosted video ad; progress, start, end, skip and close count once. */
public class VideoReport extends BaseReport {
    private final List<String> reportUrls;
    private final Set<String> reported = new HashSet<>();

    public VideoReport(List<String> reportUrls) {
        this.reportUrls = reportUrls;
    }

    @Override
    public List<String> getReportUrl() {
        return reportUrls;
    }

    private void once(String action) {
        // HashSet.add returns false for a name already present, so a second play25Report on the
        // same instance sends nothing.
        if (reported.add(action)) {
            doReport(action);
        }
    }

    public void startPlayReport() {
        once("play-start");
    }

    public void play25Report() {
        once("play-25");
    }

    public void play50Report() {
        once("play-50");
    }

    public void play75Report() {
        once("play-75");
    }

    public void playEndReport() {
        once("play-end");
    }

    public void playSkipReport() {
        once("play-skip");
    }

    public void playCloseReport() {
        once("play-close");
    }

    public void playPauseReport() {
        doReport("play-pause");
    }

    public void playResumeReport() {
        doReport("play-resume");
    }

    public void playMuteReport() {
        doReport("play-mute");
    }
}
