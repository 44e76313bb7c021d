/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of the TextType
 * message (the text extension of an element's type), which ScrollableContainerNodeType wraps. No
 * file shows its descriptor, so it names no field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TextTypeMiniTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
        }
    }
}
