/*
 * Decodes a message UpbMiniTable under the UpbMiniTable.a lock. After releasing the lock, it
 * passes TextMiniTableHolder's table to table.a, which initializes that holder first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holder for a MiniTable with one message subtable. Constructs itself lazily when accessed.
 */
public final class SubtableHolderO {
    /**
     * MiniTable with one message subtable.
     */
    public static final UpbMiniTable table;

    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$3^!", UpbMiniTable.a.a));
        }
        table.a(TextMiniTableHolder.table);
    }
}
