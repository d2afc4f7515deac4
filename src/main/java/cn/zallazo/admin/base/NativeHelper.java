/*
 * Reads two system marks as strings; each falls back to an empty string when it cannot be read.
 */
package cn.zallazo.admin.base;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** System marks sent with the device info: they change on each boot and each system update. */
public class NativeHelper {
    public static String getSysBootMark() {
        try {
            // Kernel boot id, trimmed of its trailing newline; any read error gives an empty
            // string.
            return new String(Files.readAllBytes(new File("/proc/sys/kernel/random/boot_id").toPath()), StandardCharsets.UTF_8).trim();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getSysUpdateMark() {
        long modified = new File("/system/build.prop").lastModified();
        // lastModified gives 0 for a missing or unreadable file, which maps to an empty string;
        // otherwise whole seconds since the epoch.
        return modified > 0 ? String.valueOf(modified / 1000) : "";
    }
}
