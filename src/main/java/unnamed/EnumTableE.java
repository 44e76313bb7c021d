/*
 * Builds one enum UpbMiniTable with jniDecodeEnum from a fixed string, once when the class
 * initializes, inside the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holder for an enum MiniTable. Constructs itself lazily when accessed.
 */
final class EnumTableE {
    /**
     * Enum MiniTable.
     */
    public static final UpbMiniTable table;

    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
        }
    }
}
