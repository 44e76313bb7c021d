/*
 * The frame range of an elements animation source (oneof case 9), a native message: the first and
 * last frame, as int32s at offsets 12 and 16.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class FrameRangeMessage extends MessageHolder2 {
    public FrameRangeMessage(UpbMessage message) {
        super(message);
    }
}
