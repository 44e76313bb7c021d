/*
 * The float range of an elements animation source (oneof case 8), wrapped from its pointer.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class FloatRangeMessage extends FloatRange {
    public FloatRangeMessage(UpbMessage message) {
        super(message);
    }
}
