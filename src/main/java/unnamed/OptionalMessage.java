/*
 * Extension type described by OptionalMessageInfo; both its int and no-argument constructors
 * allocate a new message through OptionalBaseMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class OptionalMessage extends OptionalBaseMessage {

    public static final ExtensionDescriptor TYPE = new OptionalMessageInfo();

    public OptionalMessage() {}

    public OptionalMessage(int unused) {}

    public OptionalMessage(UpbMessage message) {
        super(message);
    }
}
