/*
 * The transaction info of a payment request: the country code bytes (presence bit 1) and the
 * total price status (presence bit 2), which TransactionInfoProtos sets. No job sends or reads it,
 * so its message info lists no fields and parsing keeps every field as an unknown one.
 */
package unnamed;

public final class TransactionInfoProto extends GeneratedMessageLite {
    public static final TransactionInfoProto DEFAULT_INSTANCE;
    public int bitField0;
    public ImmutableByteString countryBytes = ImmutableByteString.d;
    public int totalPriceStatus;

    static {
        TransactionInfoProto instance = new TransactionInfoProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TransactionInfoProto.class, instance);
    }

    private TransactionInfoProto() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new TransactionInfoProto();
            case 4:
                return new TransactionInfoProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(TransactionInfoProto.class);
            default:
                return null;
        }
    }
}
