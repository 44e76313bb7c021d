/*
 * Stores a BrowseResponseListener and classifies a browse ProtoSession as an int from 1 to 6 by
 * examining the session's third payload holder. getResponseType is static, reads only the session
 * and never calls the listener.
 */
package unnamed;

public final class BrowseResponseDispatcher {
    public final BrowseResponseListener listener;

    public BrowseResponseDispatcher(BrowseResponseListener listener) {
        this.listener = listener;
    }

    /**
     * Checks run in a fixed priority order, and each treats a null third holder as
     * ProtoPayloadHolder.DEFAULT_INSTANCE. Type 133553674 with flag bit 128 gives 3, the same type
     * without that bit gives 2, 141221048 gives 4, 152863891 with status kind 2 gives 5, 157910660
     * gives 6, and anything else gives 1.
     */
    public static int getResponseType(ProtoSession session) {
        ProtoPayloadHolder payloadHolder1 = session.f;
        if (payloadHolder1 == null) {
            payloadHolder1 = ProtoPayloadHolder.DEFAULT_INSTANCE;
        }
        // For any other type the flag test reads BrowseRenderer.DEFAULT_INSTANCE, so the payload is
        // cast only when the type matches.
        BrowseRenderer payloadFlags1 = payloadHolder1.b == 133553674 ? (BrowseRenderer) payloadHolder1.c : BrowseRenderer.DEFAULT_INSTANCE;
        if ((payloadFlags1.bitField0 & 128) != 0) {
            return 3;
        }
        ProtoPayloadHolder payloadHolder2 = session.f;
        if (payloadHolder2 == null) {
            payloadHolder2 = ProtoPayloadHolder.DEFAULT_INSTANCE;
        }
        if (payloadHolder2.b == 133553674) {
            BrowseRenderer payloadFlags2 = payloadHolder2.b == 133553674 ? (BrowseRenderer) payloadHolder2.c : BrowseRenderer.DEFAULT_INSTANCE;
            if ((payloadFlags2.bitField0 & 128) == 0) {
                return 2;
            }
        }
        ProtoPayloadHolder payloadHolder3 = session.f;
        if (payloadHolder3 == null) {
            payloadHolder3 = ProtoPayloadHolder.DEFAULT_INSTANCE;
        }
        if (payloadHolder3.b == 141221048) {
            return 4;
        }
        ProtoPayloadHolder payloadHolder4  = session.f;
        if (payloadHolder4 == null) {
            payloadHolder4 = ProtoPayloadHolder.DEFAULT_INSTANCE;
        }
        ProtoNode81 protoStatus = null;
        if (payloadHolder4.b == 152863891) {
            ProtoPayloadHolder payloadHolder5 = session.f;
            if (payloadHolder5 == null) {
                payloadHolder5 = ProtoPayloadHolder.DEFAULT_INSTANCE;
            }
            protoStatus = payloadHolder5.b == 152863891 ? (ProtoNode81) payloadHolder5.c : ProtoNode81.DEFAULT_INSTANCE;
        }
        if (protoStatus != null) {
            // kind maps 0 to 1, 1 to 2, 2 to 3 and any other value to 0, and only 3 returns 5.
            // Example: kind 1 maps to 2 and falls through to the next check.
            int i;
            int kind = protoStatus.kind;
            if (kind == 0) {
                i = 1;
            } else if (kind == 1) {
                i = 2;
            } else {
                i = kind != 2 ? 0 : 3;
            }
            if (i != 0 && i == 3) {
                return 5;
            }
        }
        ProtoPayloadHolder payloadHolder6 = session.f;
        if (payloadHolder6 == null) {
            payloadHolder6 = ProtoPayloadHolder.DEFAULT_INSTANCE;
        }
        if (payloadHolder6.b == 157910660) {
            return 6;
        }
        return 1;
    }

}
