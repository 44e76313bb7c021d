/*
 * Decodes a message mini table with no linked subtables, under the UpbMiniTable.a monitor;
 * MessageTableA links it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NestedMessageTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$!!!!!!!!!!!!", UpbMiniTable.a.a));
        }
    }
}
