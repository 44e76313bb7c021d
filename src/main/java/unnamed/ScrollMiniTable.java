/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of the scroll
 * offsets message that ContainerMiniTable links twice and ScrollStateUpdater wraps. No file shows
 * its descriptor, so it names no field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ScrollMiniTable {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
        }
    }
}
