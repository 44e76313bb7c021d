/*
 * Decodes its mini table once at class initialization, then passes five sub-tables to table.a in
 * the order shown; each reference initializes that holder class first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CompositeMessageTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$G43/430", UpbMiniTable.a.a));
        }
        table = decoded;
        table.a(StructTableHolder.table, EnumTableThree3.table, FieldTableHolder.table, EnumTableFour3.table, SysGroupTable.table);
    }
}
