/*
 * Computes MessageT's extension number once at class initialization, from ExternalMiniTableB's
 * table as the extended side and MiniTableV's table as the extension side;
 * MessageFactoryT.getTypeId returns the result.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holder for the extension number of {@link MessageT}. Constructs itself lazily when accessed.
 */
final class ExtensionNumbersS {
    /**
     * Extension number.
     */
    public static final long extensionNumber;

    static {
        // Reading the tables before locking lets both holders initialize outside the synchronized
        // block.
        UpbMiniTable extendedTable = ExternalMiniTableB.table;
        UpbMiniTable extensionTable = MiniTableV.table;
        synchronized (UpbMiniTable.a) {
            extensionNumber =
                    extendedTable.jniDecodeExtension(
                            "#_hfqji3",
                            extendedTable.b,
                            extensionTable.b,
                            UpbMiniTable.a.a);
        }
    }
}
