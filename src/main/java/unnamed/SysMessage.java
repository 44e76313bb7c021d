/*
 * Extension type described by SysMessageInfo; its int and no-argument constructors both allocate a
 * new message through SysBaseMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SysMessage extends SysBaseMessage {

    public static final ExtensionDescriptor TYPE = new SysMessageInfo();

    public SysMessage() {}

    public SysMessage(int unused) {}

    public SysMessage(UpbMessage message) {
        super(message);
    }
}
