/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of a node's component
 * message, the message whose extension is the node handler's own message (LayoutBridge wraps the
 * state and output handles native code passes with it). No file reads a field of it, so its
 * descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ComponentProtoSchema {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
        }
    }
}
