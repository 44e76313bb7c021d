/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of the native logging directives message
 * (ElementsVisibilityLogger). No file reads its fields through the table, so its descriptor
 * names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LoggingDirectivesTables {
    public static final UpbMiniTable MINI_TABLE;

    static {
        synchronized (UpbMiniTable.a) {
            MINI_TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
        }
    }
}
