/*
 * Decodes one enum UpbMiniTable from a fixed string with jniDecodeEnum, once at class
 * initialization, while holding the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holder for an enum MiniTable. Constructs itself lazily when accessed.
 */
final class EnumTableC {
    /**
     * Enum MiniTable.
     */
    public static final UpbMiniTable table;

    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A)", UpbMiniTable.a.a));
        }
    }
}
