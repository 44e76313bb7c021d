package unnamed;

/**
 * The streaming recognition config sent first on a stream: c the recognition settings ({@link azis}),
 * with bit 1 of b marking it present; d and e are the two switches the session turns on.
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
        // Operation ordinals: 0/1 get/set memoized initialization state, 3 new instance,
        // 4 new builder, 5 default instance, 6 parser. No message info is known (ordinal 2).
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 3 -> new azja();
            case 4 -> new aziz();
            case 5 -> a;
            case 6 -> getParserForClass(azja.class);
            default -> null;
        };
    }
}
