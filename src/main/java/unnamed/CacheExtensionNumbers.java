/*
 * Computes the cache extension number once, at class initialization, from ExternalMiniTableA's
 * table as the extended side and CacheMiniTable's table as the extension side;
 * CacheMessageFactory.getTypeId returns it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holder for the extension number for the cache extension. Constructs itself lazily when accessed.
 */
public final class CacheExtensionNumbers {

    /**
     * Cache extension number.
     */
    public static final long cacheExtensionNumber;

    static {
        // Reading both tables first lets their holders initialize before the lock is taken.
        UpbMiniTable extendedTable = ExternalMiniTableA.table;
        UpbMiniTable extensionTable = CacheMiniTable.table;
        synchronized (UpbMiniTable.a) {
            cacheExtensionNumber =
                    extendedTable.jniDecodeExtension(
                            "#ucqs`d3",
                            extendedTable.b,
                            extensionTable.b,
                            UpbMiniTable.a.a);
        }
    }

}
