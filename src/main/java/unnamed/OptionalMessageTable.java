/*
 * Decodes its mini table once at class initialization, then hands OptionalTableA.table to table.a,
 * which initializes OptionalTableA first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OptionalMessageTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$)))!!!!!3", UpbMiniTable.a.a));
        }
        table = decoded;
        table.a(OptionalTableA.table);
    }
}
