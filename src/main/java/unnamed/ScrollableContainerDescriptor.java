/*
 * Describes the scrollable container node extension that ScrollableContainerNodeType binds: nodes
 * wrap as ScrollableContainerMessage. No file shows the extension's field number or its layout, so
 * its number is 0, its table names no field and its handle is decoded against the runtime's base
 * message, as CollectionNodeDescriptor's; it has no bytes parser.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ScrollableContainerDescriptor extends ExtensionDescriptor {
    private static final UpbMiniTable TABLE;
    private static final long HANDLE;

    static {
        synchronized (UpbMiniTable.a) {
            TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
            HANDLE = UpbMiniTable.jniDecodeExtension("$", CoreRuntime.MINI_TABLE.b, TABLE.b, UpbMiniTable.a.a);
        }
    }

    public ScrollableContainerDescriptor() {
        super(0, ScrollableContainerMessage.class, null);
    }

    @Override
    public final long getHandle() {
        return HANDLE;
    }

    @Override
    public final MessageInstance wrap(UpbMessage message) {
        return new ScrollableContainerMessage(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return TABLE;
    }
}
