/*
 * Builds its mini table once, when the class is first used, with the decode running inside a block
 * synchronized on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SysGroupTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$(", UpbMiniTable.a.a));
        }
        table = decoded;
    }
}
