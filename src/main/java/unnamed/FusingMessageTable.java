/*
 * Decodes its mini table once at class initialization, then passes three enum tables to table.a
 * after the field is assigned.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FusingMessageTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$/443", UpbMiniTable.a.a));
        }
        table = decoded;
        table.a(EnumTableTwo2.table, EnumTableOne3.table, EnumTableZero.table);
    }
}
