/*
 * An animated vector, a native message: the name of the raw resource, a string at offset 16 (read
 * as ElementsSourceValue reads its strings). The marker tells a wrapped message (0) from the
 * defaults' own (defaultMarker); the wrapper reads the same fields for both.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;

public final class AnimatedVectorMessage extends MessageHolder2 implements AnimatedVectorSource {
    public static final int defaultMarker = 1;

    public AnimatedVectorMessage(UpbMessage message, int marker) {
        super(message);
    }

    @Override
    public String getString() {
        long stringAddress = this.address + 16L;
        String shortString = UpbMessageValueUtils.jniConvertToShortString(stringAddress);
        return shortString == null ? UpbMessageValueUtils.jniConvertToLongString(stringAddress) : shortString;
    }
}
