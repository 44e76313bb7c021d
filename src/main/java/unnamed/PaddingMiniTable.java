/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of a collection
 * node's padding message. No file reads a field of it from native memory, so its descriptor names
 * none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PaddingMiniTable {
    public static final UpbMiniTable table;

    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
        }
    }
}
