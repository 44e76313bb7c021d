/*
 * An entity key as the offline store encodes it: the entity's type id (presence bit 1), the key's
 * format (bit 2) and its payload (bit 8), the entity's own key bytes. Stored URL-safe Base64 and
 * URL-encoded as an action's entity key. No file shows its field numbers, so they follow the
 * presence bits' order (1, 2, 3): the plainest schema with which the keys round-trip.
 * The payload is the runtime's byte string (ImmutableByteString), which the library can't write or parse, so the
 * library's field 3 is payloadBytes: KeyProtoCodec writes the payload into it before encoding, and
 * a parsed key takes its payload from it when the parser asks whether it is initialized.
 */
package unnamed;

public final class KeyProto extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final KeyProto DEFAULT_INSTANCE;
    public int bits;
    public long typeId;
    public int format;
    public ImmutableByteString payload = ImmutableByteString.d;
    private com.google.protobuf.ByteString payloadBytes = com.google.protobuf.ByteString.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private KeyProto() {
    }

    static {
        KeyProto defaultInstance = new KeyProto();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(KeyProto.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        return switch (methodToInvoke.ordinal()) {
            case 0 -> {
                if (payload == ImmutableByteString.d && !payloadBytes.isEmpty()) {
                    payload = new ArrayBackedByteString(payloadBytes.toByteArray());
                }
                yield this.memoizedIsInitialized;
            }
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1004\u0001\u0003\u100a\u0003",
                    new Object[] {"bits", "typeId", "format", "payloadBytes"});
            case 3 -> new KeyProto();
            case 4 -> new KeyProtoBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(KeyProto.class);
            default -> null;
        };
    }

    /** Puts the payload into the field the library writes (KeyProtoCodec, before encoding). */
    void writePayload() {
        payloadBytes = com.google.protobuf.ByteString.copyFrom(payload.toByteArray());
    }
}
