/*
 * The mini table of a FloatRangeMessage: two floats, the range's min and max (offsets 12 and 16).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FloatRangeTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$!!", UpbMiniTable.a.a));
        }
        table = decoded;
    }

    private FloatRangeTable() {}
}
