/*
 * A progress range of an elements animation, a native message: min and max, as floats at offsets
 * 12 and 16. FloatRangeMessage wraps a source's range, FloatRangeDefaults holds the empty one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public abstract class FloatRange extends MessageHolder2 {
    protected FloatRange(UpbMessage message) {
        super(message);
    }
}
