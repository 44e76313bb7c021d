/*
 * Decodes one enum mini table once at class load under the UpbMiniTable.a monitor; MessageTableA
 * links it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTableFive2 {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AA$", UpbMiniTable.a.a));
        }
    }
}
