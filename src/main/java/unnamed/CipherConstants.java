package unnamed;

import androidx.media3.common.util.Util;

/**
 * The platform API level the player code checks (media3's Util.SDK_INT), read under several names.
 */
public final class CipherConstants {
    public static final int SDK_INT = Util.SDK_INT;
    public static final int value = SDK_INT;
    public static final int level = SDK_INT;
    public static final int CLASS_INIT = SDK_INT;

    private CipherConstants() {
    }
}
