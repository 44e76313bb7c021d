package unnamed;

/**
 * A payload of a response entry or action, as ResponseEntriesCollector reads each one: presence
 * bits in bitField0, one of which marks its tracking params (tag). The code gives no wire numbers
 * for their fields, so the message info lists none and parsing keeps every field as an unknown
 * one. Each payload gives its own new and default instances.
 */
public abstract class EntryPayload extends ExtensionUtil {
    public int bitField0;
    public ProtoBytes tag = ProtoBytes.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    protected abstract EntryPayload newInstance();

    protected abstract EntryPayload defaultInstance();

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(defaultInstance(), "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> newInstance();
            case NEW_BUILDER -> new MessageBuilder(defaultInstance()) {};
            case GET_DEFAULT_INSTANCE -> defaultInstance();
            case GET_PARSER -> getParserForClass(getClass());
            default -> null;
        };
    }
}
