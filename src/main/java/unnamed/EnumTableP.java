/*
 * Builds one enum UpbMiniTable from a fixed string via jniDecodeEnum, once on class
 * initialization, with the UpbMiniTable.a lock held.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holder for an enum MiniTable. Constructs itself lazily when accessed.
 */
final class EnumTableP {
    /**
     * Enum MiniTable.
     */
    public static final UpbMiniTable table;

    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!!pa!", UpbMiniTable.a.a));
        }
    }
}
