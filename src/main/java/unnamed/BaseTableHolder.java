/*
 * Decodes one UpbMiniTable from a fixed string, once, during class initialization, while holding
 * the UpbMiniTable.a monitor that the other table holders here also lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holder for a base MiniTable. Constructs itself lazily on the first
 * access to {@link BaseTableHolder#baseTable}.
 */
public final class BaseTableHolder {
    /**
     * Base MiniTable.
     */
    public static final UpbMiniTable baseTable;

    static {
        synchronized (UpbMiniTable.a) {
            baseTable = new UpbMiniTable(UpbMiniTable.jniDecode("$(", UpbMiniTable.a.a));
        }
    }

}
