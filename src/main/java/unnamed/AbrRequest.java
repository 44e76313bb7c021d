/*
 * The ABR request of a Onesie request: the client ABR state (presence bit 1), the request's
 * payload (4), sequence number (8), network type (0x10), playback context (0x40), model config
 * (0x80), header mode (0x100) and kind (0x400), and extra entries. No file shows its wire numbers:
 * the fields are numbered in the order its users name them (client ABR state 1, network type 2,
 * sequence number 3, model config 4, payload 5, header mode 6, playback context 7, extra entries
 * 8, kind 9). The payload and playback context (the tree's ByteString, which the protobuf runtime
 * does not write) and the extra entries (no file shows their message) stay off the wire.
 */
package unnamed;

import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$ClientAbrState;

public final class AbrRequest extends GeneratedMessageLite {
    public static final AbrRequest DEFAULT_INSTANCE;
    public int bits;
    public ClientAbrStateOuterClass$ClientAbrState clientAbrState;
    public int networkType;
    public int sequenceNumber;
    public ModelConfig modelConfig;
    public ByteStringHolder payload = ByteStringHolder.EMPTY;
    public int headerMode;
    public ByteStringHolder playbackContext = ByteStringHolder.EMPTY;
    public ProtoList extraEntries = ProtoList.EMPTY;
    public int requestKind;

    private AbrRequest() {
    }

    static {
        AbrRequest instance = new AbrRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AbrRequest.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0006\u0000\u0001\u0001\u0009\u0006\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1004\u0004\u0003\u1004\u0003\u0004\u1009\u0007\u0006\u1004\u0008\u0009\u1004\n",
                    new Object[] {"bits", "clientAbrState", "networkType", "sequenceNumber", "modelConfig", "headerMode", "requestKind"});
            case NEW_MUTABLE_INSTANCE -> new AbrRequest();
            case NEW_BUILDER -> new AbrRequestBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AbrRequest.class);
            default -> null;
        };
    }
}
