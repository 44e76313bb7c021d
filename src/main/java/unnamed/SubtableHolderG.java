/*
 * Decodes a message UpbMiniTable under the UpbMiniTable.a lock. After releasing the lock, it
 * passes four enum tables to table.a in the order J, H, I, K; reading each one first runs that
 * holder's own locked initializer.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holder for a MiniTable with enum subtables. Constructs itself lazily when accessed.
 */
public final class SubtableHolderG {
    /**
     * MiniTable with enum subtables.
     */
    public static final UpbMiniTable table;

    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$4444", UpbMiniTable.a.a));
        }
        table.a(EnumTableJ.table, EnumTableH.table, EnumTableI.table, EnumTableK.table);
    }
}
