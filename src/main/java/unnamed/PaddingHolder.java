/*
 * The padding message of a collection node (its presence: byte 8, mask 4), wrapped once from the
 * node and kept on it. The padding on each side is in dp, start and end following the layout
 * direction; where they sit in the native message shows nowhere, so they are the values set here,
 * 0 until set.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PaddingHolder extends MessageHolder2 {
    public float start;
    public float top;
    public float end;
    public float bottom;

    public PaddingHolder(UpbMessage message) {
        super(message);
    }
}
