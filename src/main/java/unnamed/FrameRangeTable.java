/*
 * The mini table of a FrameRangeMessage: two int32s, the first and last frame (offsets 12 and 16).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FrameRangeTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$((", UpbMiniTable.a.a));
        }
        table = decoded;
    }

    private FrameRangeTable() {}
}
