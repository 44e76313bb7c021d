/*
 * Computes the base extension number once, at class initialization, from CacheMiniTable's table as
 * the extended side and SubMessageMiniTableHolder's table as the extension side;
 * BaseMessageFactory.getTypeId returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holder for an extension number for the base extension. Constructs itself lazily when accessed.
 */
public final class ExtensionNumbers {
    /**
     * Base extension number.
     */
    public static final long baseExtensionNumber;

    static {
        // Both tables are read before the lock is taken, so their holder classes finish
        // initializing first.
        UpbMiniTable extendedTable = CacheMiniTable.table;
        UpbMiniTable extensionTable = SubMessageMiniTableHolder.table;
        synchronized (UpbMiniTable.a) {
            baseExtensionNumber =
                    extendedTable.jniDecodeExtension(
                            "#f~3",
                            extendedTable.b,
                            extensionTable.b,
                            UpbMiniTable.a.a);
        }
    }
}
