/*
 * Reads and writes a whole file as UTF-8 text; I/O errors go to the caller.
 */
package cn.zallazo.admin.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileInfoUtils {
    public static String readFile(File file) throws IOException {
        // Leading and trailing whitespace is trimmed, so a value written with a newline reads back
        // without it.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
    }

    public static void writeFile(File file, String content) throws IOException {
        // Files.write creates the file or truncates an existing one.
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }
}
