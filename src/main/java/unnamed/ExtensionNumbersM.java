/*
 * Computes MessageO's extension number once at class initialization, from ExternalMiniTableA's
 * table as the extended side and MiniTableP's table as the extension side;
 * MessageFactoryN.getTypeId returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holder for the extension number of {@link MessageO}. Constructs itself lazily when accessed.
 */
final class ExtensionNumbersM {
    /**
     * Extension number.
     */
    public static final long extensionNumber;

    static {
        // Both holders initialize here, before the lock is taken.
        UpbMiniTable extendedTable = ExternalMiniTableA.table;
        UpbMiniTable extensionTable = MiniTableP.table;
        synchronized (UpbMiniTable.a) {
            extensionNumber =
                    extendedTable.jniDecodeExtension(
                            "#jgqpbh3",
                            extendedTable.b,
                            extensionTable.b,
                            UpbMiniTable.a.a);
        }
    }
}
