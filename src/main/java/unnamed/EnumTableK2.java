/*
 * Decodes one enum UpbMiniTable from a fixed string at class initialization, exactly once, while
 * the UpbMiniTable.a monitor is held.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holder for an enum MiniTable. Constructs itself lazily when accessed.
 */
final class EnumTableK2 {
    /**
     * Enum MiniTable.
     */
    public static final UpbMiniTable table;

    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
        }
    }
}
