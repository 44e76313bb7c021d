/*
 * Extension type described by FusingMessageInfo; its int and no-argument constructors both
 * allocate a new message through GroupMessage2.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class GroupMessage extends GroupMessage2 {

    public static final ExtensionDescriptor TYPE = new FusingMessageInfo();

    public GroupMessage() {}

    public GroupMessage(int unused) {}

    public GroupMessage(UpbMessage message) {
        super(message);
    }
}
