/*
 * Decodes a message mini table once under the UpbMiniTable.a monitor, then links EnumTableFive2 and
 * NestedMessageTable into it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableA {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$43^!|#", UpbMiniTable.a.a));
        }
    }

    static {
        // Reading those two fields initializes their classes first, so both tables exist before
        // linking.
        miniTable.a(EnumTableFive2.miniTable, NestedMessageTable.miniTable);
    }
}
