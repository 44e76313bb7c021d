/*
 * What an endpoint carries for the exit-incognito dialog (CommandExtensions.EXIT_INCOGNITO): the
 * endpoint a click on the row passes on (clickEndpoint, set when bit 2 of bits is) and the one a
 * cancel resolves (cancelEndpoint, bit 0x80). No file shows the wire numbers: they follow the bits,
 * clickEndpoint 1 and cancelEndpoint 2.
 */
package unnamed;

public final class ExitIncognitoExtension extends GeneratedMessageLite {
    public static final ExitIncognitoExtension DEFAULT_INSTANCE;
    public int bits;
    public PlayerConfigMessage clickEndpoint;
    public PlayerConfigMessage cancelEndpoint;
    private byte memoizedIsInitialized = (byte) 2;

    private ExitIncognitoExtension() {
    }

    static {
        ExitIncognitoExtension instance = new ExitIncognitoExtension();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExitIncognitoExtension.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0001\u0002\u1009\u0007",
                    new Object[] {"bits", "clickEndpoint", "cancelEndpoint"});
            case NEW_MUTABLE_INSTANCE -> new ExitIncognitoExtension();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ExitIncognitoExtension.class);
            default -> null;
        };
    }
}
