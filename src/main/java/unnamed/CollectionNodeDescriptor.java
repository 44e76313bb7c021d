/*
 * Describes the collection node extension that CollectionNodeViewFactory binds: nodes wrap as
 * CollectionNode. No file shows the extension's field number or its layout, so its number is 0
 * (no field; it orders before every numbered extension), its table names no field and its handle
 * is decoded against the runtime's base message as the other node extensions are; it has no bytes
 * parser (as CacheMessageFactory).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CollectionNodeDescriptor extends ExtensionDescriptor {
    private static final UpbMiniTable TABLE;
    private static final long HANDLE;

    static {
        synchronized (UpbMiniTable.a) {
            TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
            HANDLE = UpbMiniTable.jniDecodeExtension("$", CoreRuntime.MINI_TABLE.b, TABLE.b, UpbMiniTable.a.a);
        }
    }

    public CollectionNodeDescriptor() {
        super(0, CollectionNode.class, null);
    }

    @Override
    public final long getHandle() {
        return HANDLE;
    }

    @Override
    public final MessageInstance wrap(UpbMessage message) {
        return new CollectionNode(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return TABLE;
    }
}
