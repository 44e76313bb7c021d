/*
 * The mini table of an AnimatedVectorMessage: one string, the name of the raw resource.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class AnimatedVectorTable {
    public static final UpbMiniTable table;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$1", UpbMiniTable.a.a));
        }
        table = decoded;
    }

    private AnimatedVectorTable() {}
}
