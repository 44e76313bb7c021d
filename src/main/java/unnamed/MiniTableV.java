/*
 * Decodes MessageT's UpbMiniTable under the UpbMiniTable.a lock. Outside the lock, it then passes
 * a four-element array to table.a: EnumTableQ's table first, then ImageOptionsMiniTable's table
 * three times.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Container for {@link MessageT}'s {@link UpbMiniTable}. Initializes table lazily.
 */
public final class MiniTableV {
    /**
     * MessageT miniTable.
     */
    public static final UpbMiniTable table;

    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$!!4333111", UpbMiniTable.a.a));
        }
        UpbMiniTable[] subs = new UpbMiniTable[4];
        subs[0] = EnumTableQ.table;
        // One reference fills indexes 1 to 3.
        UpbMiniTable imageOptionsTable = ImageOptionsMiniTable.table;
        subs[1] = imageOptionsTable;
        subs[2] = imageOptionsTable;
        subs[3] = imageOptionsTable;
        table.a(subs);
    }
}
