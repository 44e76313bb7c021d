/*
 * Base of RenderNode, the Java wrapper of a native elements render node message: a new instance
 * holds a new message in its own arena, laid out by the node's mini table (no file shows the wire
 * numbers of its fields, so its descriptor names none); the other constructor wraps a given one.
 * enabled tells the layout of the native message: set when pointers are 32 bits wide, so that the
 * field after the node's leading pointer and header sits at byte 12 rather than 16.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

public abstract class StyleFlags extends NativeNode {
    public static final boolean enabled = !UnsafeMemory.c;

    static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
        }
    }

    protected StyleFlags() {
        super(UpbMessage.a(miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    protected StyleFlags(UpbMessage message) {
        super(message);
    }
}
