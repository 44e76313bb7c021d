/*
 * Decodes MessageO's UpbMiniTable once at class initialization under the UpbMiniTable.a lock;
 * BaseMessageQ builds messages over it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Container for {@link MessageO}'s {@link UpbMiniTable}. Initializes table lazily.
 */
public final class MiniTableP
{
    /**
     * MessageO's miniTable.
     */
    public static final UpbMiniTable table;

    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$/", UpbMiniTable.a.a));
        }
    }
}
