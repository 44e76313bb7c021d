/*
 * Resolves once, at class load, the native handle of a logging container's YouTube logging properties extension (ElementsVisibilityLogger reads
 * the extension by it): an extension of the ContainerTables table holding a message of the
 * ExtensionTables table. No file shows its mini descriptor, so it names nothing beyond the extension mark.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionIds {
    public static final long FIELD_ID;

    static {
        UpbMiniTable extendee = ContainerTables.MINI_TABLE;
        UpbMiniTable miniTable = ExtensionTables.MINI_TABLE;
        synchronized (UpbMiniTable.a) {
            FIELD_ID = UpbMiniTable.jniDecodeExtension("#", extendee.b, miniTable.b, UpbMiniTable.a.a);
        }
    }
}
