/*
 * The SDK level the window metrics are computed for: the device's.
 */
package unnamed;

import android.os.Build;

public final class WindowSdkLevel {
    public static final int level = Build.VERSION.SDK_INT;

    private WindowSdkLevel() {
    }
}
