/*
 * Decodes an enum UpbMiniTable once at class initialization under the UpbMiniTable.a lock;
 * SubtableHolderG passes it first to its table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holder for an enum MiniTable. Constructs itself lazily when accessed.
 */
final class EnumTableJ {
    /**
     * Enum MiniTable.
     */
    public static final UpbMiniTable table;

    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AAAAAAAA1",
                    UpbMiniTable.a.a));
        }
    }
}
