/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of a scrollable
 * container's marquee config message, which ScrollableContainerNodeType wraps from the node. No
 * file shows its descriptor, so it names no field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MarqueeConfigMiniTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
        }
    }
}
