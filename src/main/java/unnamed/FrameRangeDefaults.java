/*
 * The empty frame range (frames 0 to 0), read when a source holds none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public final class FrameRangeDefaults {
    public static final FrameRangeMessage instance =
            new FrameRangeMessage(UpbMessage.a(FrameRangeTable.table, new UpbArena(UpbArena.jniNewInstance())));

    private FrameRangeDefaults() {}
}
