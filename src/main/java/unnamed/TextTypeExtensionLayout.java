/*
 * The native handle of the TextType extension of an element's type message, decoded at class load
 * against the runtime's base message as the other node extensions are (CollectionNodeDescriptor);
 * ScrollableContainerNodeType reads the extension message through it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TextTypeExtensionLayout {
    public static final long pointer;

    static {
        synchronized (UpbMiniTable.a) {
            pointer = UpbMiniTable.jniDecodeExtension("$", CoreRuntime.MINI_TABLE.b, TextTypeMiniTable.miniTable.b,
                    UpbMiniTable.a.a);
        }
    }

    private TextTypeExtensionLayout() {
    }
}
