/*
 * Wraps each element message of a repeated field as its Java message type; passed to
 * MessageHolder2.getRepeatedMessages.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public interface MessageWrapperFactory {
    MessageInstance wrap(UpbMessage message);
}
