/*
 * Subclass of StyleFlags whose defaultNumber is always 0; it only forwards a wrapped UpbMessage to
 * StyleFlags.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class RenderNode extends StyleFlags {

    public static final int defaultNumber;

    static {
        defaultNumber = 0;
    }

    public RenderNode() {
    }

    public RenderNode(UpbMessage message) {
        super(message);
    }
}
