package unnamed;

/**
 * A speech context of a recognition config: b holds the phrase hints (strings).
 */
public final class aziu extends bcqi implements bcrn {
    public static final aziu a;
    public ProtoList b = ProtoList.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private aziu() {
    }

    static {
        aziu defaultInstance = new aziu();
        a = defaultInstance;
        bcqi.registerDefaultInstance(aziu.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final bcqh methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info (the
        // field numbers of the public Cloud Speech v1 protos), 3 new instance, 4 new builder,
        // 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(a, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a",
                    new Object[] {"b"});
            case 3 -> new aziu();
            case 4 -> new azit();
            case 5 -> a;
            case 6 -> getParserForClass(aziu.class);
            default -> null;
        };
    }
}
