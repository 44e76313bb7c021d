/*
 * Decodes NamedMessage's UpbMiniTable once at class initialization under the UpbMiniTable.a lock;
 * NamedMessage reads field 1 from it, and ExtensionNumbersY uses it as an extension side.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * MiniTable for a {@link NamedMessage}.
 */
public final class NamedMiniTable {

    /**
     *  {@link NamedMessage}'s {@link UpbMiniTable}.
     */
    public static final UpbMiniTable table;

    static {
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$1)", UpbMiniTable.a.a));
        }
    }

}
