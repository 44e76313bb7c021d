/*
 * Decodes this mini table once at class initialization, running the native decode while holding
 * the monitor of UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BaseMessageTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$!!", UpbMiniTable.a.a));
        }
        table = decoded;
    }
}
