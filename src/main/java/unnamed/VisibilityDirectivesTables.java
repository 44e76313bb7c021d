/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of the visibility directives of the native logging directives
 * (ElementsVisibilityLogger). No file reads its fields through the table, so its descriptor
 * names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class VisibilityDirectivesTables {
    public static final UpbMiniTable MINI_TABLE;

    static {
        synchronized (UpbMiniTable.a) {
            MINI_TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
        }
    }
}
