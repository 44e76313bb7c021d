package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The name of this process, as the kernel gives it in /proc/PID/cmdline; callers cache the name
 * they read in processName.
 */
public final class ProcessNames {
    public static String processName;

    private ProcessNames() {}

    /** The command line of the process up to its first NUL, or null when it can't be read. */
    public static String readProcessName(int pid) {
        byte[] buffer = new byte[256];
        int length;
        try (FileInputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
            length = in.read(buffer);
        } catch (IOException e) {
            return null;
        }
        if (length <= 0) {
            return null;
        }
        int end = 0;
        while (end < length && buffer[end] != 0) {
            end++;
        }
        return end == 0 ? null : new String(buffer, 0, end, StandardCharsets.UTF_8);
    }
}
