/*
 * Decodes, once on first class access, the extension handle with OtherExtendedMessageTable.table
 * as extendee and OptionalMessageTable.table as the extension's table; OptionalMessageInfo returns
 * it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OptionalExtensionHolder {
    public static final long extension;

    static {
        UpbMiniTable extendee = OtherExtendedMessageTable.table;
        UpbMiniTable extensionTable = OptionalMessageTable.table;
        long handle;
        synchronized (UpbMiniTable.a) {
            handle = extendee.jniDecodeExtension("#_x|trj3", extendee.b, extensionTable.b, UpbMiniTable.a.a);
        }
        extension = handle;
    }
}
