/*
 * Decodes, once on first class access, the extension handle pairing
 * OtherExtendedMessageTable.table as extendee with SysMessageTable.table; SysMessageInfo returns
 * it as its handle.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SysExtensionHolder {
    public static final long extension;

    static {
        UpbMiniTable extendee = OtherExtendedMessageTable.table;
        UpbMiniTable extensionTable = SysMessageTable.table;
        long handle;
        synchronized (UpbMiniTable.a) {
            handle = extendee.jniDecodeExtension("#stctjj3", extendee.b, extensionTable.b, UpbMiniTable.a.a);
        }
        extension = handle;
    }
}
