/*
 * Decodes the mini table NestedBaseMessage allocates from, under the UpbMiniTable.a monitor, and
 * links MessageTableC and MessageTableB, initializing both first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableE {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$))33", UpbMiniTable.a.a));
        }
    }

    static {
        miniTable.a(MessageTableC.miniTable, MessageTableB.miniTable);
    }
}
