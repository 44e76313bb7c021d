/*
 * Decodes the cache UpbMiniTable once at class initialization under the UpbMiniTable.a lock;
 * BytesMessage reads field 1 from it and builds messages over it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holder for the cache miniTable. Constructs itself lazily when accessed.
 */
public final class CacheMiniTable {

    /**
     * Cache miniTable.
     */
    public static final UpbMiniTable table;

    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$P0///", UpbMiniTable.a.a));
        }
    }
}
