/*
 * Decodes a message mini table once under the UpbMiniTable.a monitor, then links EnumTableEight2
 * and MessageTableC, initializing those classes first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableB {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$4G))", UpbMiniTable.a.a));
        }
    }

    static {
        miniTable.a(EnumTableEight2.miniTable, MessageTableC.miniTable);
    }
}
