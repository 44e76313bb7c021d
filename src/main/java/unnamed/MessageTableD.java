/*
 * Decodes a message mini table once under the UpbMiniTable.a monitor and links ExtrasTable;
 * KeyedBaseMessage validates field 3 against it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableD {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$))13", UpbMiniTable.a.a));
        }
    }

    static {
        miniTable.a(ExtrasTable.miniTable);
    }
}
