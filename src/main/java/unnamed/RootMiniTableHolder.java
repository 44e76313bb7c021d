/*
 * Decodes the mini table that RootMessage allocates from, once at class load while holding the
 * UpbMiniTable.a monitor, then links EnumTableOne2's table into it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RootMiniTableHolder {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$!4", UpbMiniTable.a.a));
        }
    }

    static {
        // Static blocks run in textual order, so miniTable is already assigned here.
        miniTable.a(EnumTableOne2.miniTable);
    }
}
