/*
 * Resolves once, at class load, the native handle of an element's logging container extension (ElementsVisibilityLogger reads
 * the extension by it): an extension of the CoreRuntime table holding a message of the
 * ContainerTables table. No file shows its mini descriptor, so it names nothing beyond the extension mark.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ContainerIds {
    public static final long FIELD_ID;

    static {
        UpbMiniTable extendee = CoreRuntime.MINI_TABLE;
        UpbMiniTable miniTable = ContainerTables.MINI_TABLE;
        synchronized (UpbMiniTable.a) {
            FIELD_ID = UpbMiniTable.jniDecodeExtension("#", extendee.b, miniTable.b, UpbMiniTable.a.a);
        }
    }
}
