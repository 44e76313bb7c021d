/*
 * The platform level the app runs on (Build.VERSION.SDK_INT), under the two names its readers use.
 */
package unnamed;

import android.os.Build;

public final class BuildConstants {
    public static final int VERSION = Build.VERSION.SDK_INT;
    public static final int version = VERSION;

    private BuildConstants() {}
}
