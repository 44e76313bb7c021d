/*
 * The logging data that a notification's event and actions carry, and that an interaction event's
 * bytes are read as: loggingData, the bytes logged for it, present when bit 1 of presenceBits is
 * set. No file shows the field's wire number: it is 1, its only field (numbered in order of use).
 */
package unnamed;

public final class ParsedMessage extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final ParsedMessage DEFAULT_INSTANCE;
    public static final ParsedMessage defaultInstance;
    public int presenceBits;
    public ImmutableByteString loggingData = ImmutableByteString.d;
    private byte memoizedIsInitialized = (byte) 2;

    private ParsedMessage() {
    }

    static {
        ParsedMessage instance = new ParsedMessage();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        RuntimeMessage.registerDefaultInstance(ParsedMessage.class, instance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100a\u0000",
                    new Object[] {"presenceBits", "loggingData"});
            case 3 -> new ParsedMessage();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(ParsedMessage.class);
            default -> null;
        };
    }
}
