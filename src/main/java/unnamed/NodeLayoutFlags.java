/*
 * The layout fields that a collection node's type reads before anything else of the node: its
 * orientation, and where its fields sit in native memory. compactLayout is set when native pointers
 * are 32 bits wide (UnsafeMemory.c clear): the node's int fields then come before its pointers
 * (layout type at 32 rather than 44, over-scroll at 36 rather than 56, padding pointer at 56 rather
 * than 32).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

public abstract class NodeLayoutFlags extends MessageHolder2 {
    public static final boolean compactLayout = !UnsafeMemory.c;

    /**
     * The node's orientation: 2 lays its items out in a row, anything else (0: unset) in a column.
     * Where it sits in the native message shows nowhere, so it is the value set here, 0 until set.
     */
    public int orientation;

    protected NodeLayoutFlags(UpbMessage message) {
        super(message);
    }

    public final int orientation() {
        return this.orientation;
    }
}
