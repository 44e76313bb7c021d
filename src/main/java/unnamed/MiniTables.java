/*
 * The mini table of the materialized element container, as ComponentSubscriber wraps a result's
 * native message. No file shows its fields, so its descriptor names none ("$"), as
 * BranchFourthTable's does.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTables {
    public static final UpbMiniTable MESSAGE;

    static {
        UpbMiniTable table;
        synchronized (UpbMiniTable.a) {
            table = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
        }
        MESSAGE = table;
    }

    private MiniTables() {}
}
