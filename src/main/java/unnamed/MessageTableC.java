/*
 * Decodes the mini table that BaseEntryMessage allocates from, under the UpbMiniTable.a monitor,
 * and links EnumTableEight2 into it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableC {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$4))", UpbMiniTable.a.a));
        }
    }

    static {
        miniTable.a(EnumTableEight2.miniTable);
    }
}
