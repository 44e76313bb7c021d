/*
 * A native (upb) elements Command message, as a command resolver takes it in resolveFromBytes:
 * the message and its address, which the resolver encodes and parses as a Command.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class NativeCommandMessage extends MessageHolder2 {
    public NativeCommandMessage(UpbMessage message) {
        super(message);
    }
}
