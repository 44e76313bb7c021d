/*
 * Decodes one mini table once, at class initialization, then passes MiniTableHolder2.miniTable
 * twice to table.a after the static field is assigned.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTablesHolder {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$33", UpbMiniTable.a.a));
        }
        table = decoded;
        table.a(MiniTableHolder2.miniTable, MiniTableHolder2.miniTable);
    }
}
