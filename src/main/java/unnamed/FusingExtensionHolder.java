/*
 * Decodes, once on first class access, the extension handle pairing MiniTableRegistry.MINI_TABLE
 * as extendee (the extension is ColorHandles' field 405782140, under the same descriptor) with
 * GroupMessageTable.table; FusingMessageInfo returns it as its handle.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FusingExtensionHolder {
    public static final long extension;

    static {
        UpbMiniTable extendee = MiniTableRegistry.MINI_TABLE;
        UpbMiniTable extensionTable = GroupMessageTable.table;
        long handle;
        synchronized (UpbMiniTable.a) {
            handle = extendee.jniDecodeExtension("#{rn~ak3", extendee.b, extensionTable.b, UpbMiniTable.a.a);
        }
        extension = handle;
    }
}
