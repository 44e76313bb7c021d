package unnamed;

/**
 * The streaming recognition config sent first on a stream: c the recognition settings ({@link azis}),
 * with bit 1 of b marking it present; d and e are the two switches the session turns on (single
 * utterance and interim results).
 */
public final class azja extends bcqi implements bcrn {
    public static final azja a;
    public int b;
    public azis c;
    public boolean d;
    public boolean e;
    private byte memoizedIsInitialized = (byte) 2;

    private azja() {
    }

    static {
        azja defaultInstance = new azja();
        a = defaultInstance;
        bcqi.registerDefaultInstance(azja.class, defaultInstance);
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
            case 2 -> newMessageInfo(a, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0007\u0003\u0007",
                    new Object[] {"b", "c", "d", "e"});
            case 3 -> new azja();
            case 4 -> new aziz();
            case 5 -> a;
            case 6 -> getParserForClass(azja.class);
            default -> null;
        };
    }
}
