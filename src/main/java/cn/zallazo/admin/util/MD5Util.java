/*
 * Hashes text to a 32-character lowercase hex MD5 string.
 */
package cn.zallazo.admin.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Util {
    /** Lowercase hex MD5 of the text; "" if it cannot be made. */
    public static String getMDStr(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x keeps leading zeros, e.g. a byte of 10 becomes "0a".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Throwable e) {
            // A null text also ends here, giving an empty string.
            return "";
        }
    }
}
