/*
 * Decodes the extension handle once, on first class access, with ExtendedMessageTable.table as
 * extendee and BaseMessageTable.table as the extension's table; ExtensionMessageInfo returns this
 * value.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionHandleHolder {
    public static final long extension;

    static {
        UpbMiniTable extendee = ExtendedMessageTable.table;
        UpbMiniTable extensionTable = BaseMessageTable.table;
        long handle;
        synchronized (UpbMiniTable.a) {
            handle = extendee.jniDecodeExtension("#h~uv`n3", extendee.b, extensionTable.b, UpbMiniTable.a.a);
        }
        extension = handle;
    }
}
