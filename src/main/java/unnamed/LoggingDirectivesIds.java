/*
 * Resolves once, at class load, the native handle of the logging directives extension of a directives holder (ElementsVisibilityLogger reads
 * the extension by it): an extension of the DirectivesTables table holding a message of the
 * LoggingDirectivesTables table. No file shows its mini descriptor, so it names nothing beyond the extension mark.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LoggingDirectivesIds {
    public static final long FIELD_ID;

    static {
        UpbMiniTable extendee = DirectivesTables.MINI_TABLE;
        UpbMiniTable miniTable = LoggingDirectivesTables.MINI_TABLE;
        synchronized (UpbMiniTable.a) {
            FIELD_ID = UpbMiniTable.jniDecodeExtension("#", extendee.b, miniTable.b, UpbMiniTable.a.a);
        }
    }
}
