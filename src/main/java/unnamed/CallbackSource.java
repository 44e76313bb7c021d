/*
 * The callbacks a command is handled with: the sender state of the element that sent it (read by
 * the collection sender handler) and the trace arguments of the command.
 */
package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class CallbackSource implements CommandCallbacks {
    public final SenderStateOuterClass$SenderState senderState;
    public final CommandTraceArgs context;

    public CallbackSource(SenderStateOuterClass$SenderState senderState, CommandTraceArgs context) {
        this.senderState = senderState;
        this.context = context;
    }
}
