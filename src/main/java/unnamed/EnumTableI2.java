/*
 * Builds one enum UpbMiniTable from a fixed string through jniDecodeEnum, a single time at class
 * initialization, holding the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holder for an enum MiniTable. Constructs itself lazily when accessed.
 */
final class EnumTableI2 {
    /**
     * Enum MiniTable.
     */
    public static final UpbMiniTable table;

    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A1", UpbMiniTable.a.a));
        }
    }
}
