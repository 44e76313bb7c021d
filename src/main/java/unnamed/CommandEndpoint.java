package unnamed;

/**
 * A command endpoint message, a command (PlayerConfigMessage) under its endpoint name: its
 * click-tracking params and the command extensions it carries.
 * The message runtime knows it only by its default instance, so its fields are filled by the code
 * that builds it.
 */
public final class CommandEndpoint extends PlayerConfigMessage implements MessageLiteOrBuilder {
    public static final CommandEndpoint DEFAULT_INSTANCE;
    public static final CommandEndpoint defaultInstance;
    public int b;
    public ImmutableByteString c;
    public ExtensionFieldSet extensions;
    private byte memoizedIsInitialized = (byte) 2;

    private CommandEndpoint() {
    }

    static {
        CommandEndpoint instance = new CommandEndpoint();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        RuntimeMessage.registerDefaultInstance(CommandEndpoint.class, instance);
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3 -> new CommandEndpoint();
            case 4 -> new CommandEndpointBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> GeneratedMessageLite.getParserForClass(CommandEndpoint.class);
            default -> null;
        };
    }
}
