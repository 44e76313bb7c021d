/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of the layout
 * extension message of a collection node. No file reads a field of it, so its descriptor names
 * none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LayoutExtensionMiniTable {
    public static final UpbMiniTable table;

    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
        }
    }
}
