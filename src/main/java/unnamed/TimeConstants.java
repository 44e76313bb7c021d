/*
 * The value that media3's time and range helpers (Util.msToUs, Util.constrainValue), inlined into
 * their callers, read first: Util.SDK_INT, the device's SDK level (DEFAULT and VALUE, as the two
 * callers name it).
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class TimeConstants {
    public static final int DEFAULT = Util.SDK_INT;
    public static final int VALUE = DEFAULT;

    private TimeConstants() {}
}
