package unnamed;

/**
 * One recognition alternative: b its transcript.
 */
public final class aziy extends bcqi implements bcrn {
    public static final aziy a;
    public String b = "";
    private byte memoizedIsInitialized = (byte) 2;

    private aziy() {
    }

    static {
        aziy defaultInstance = new aziy();
        a = defaultInstance;
        bcqi.registerDefaultInstance(aziy.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final bcqh methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 3 new instance,
        // 5 default instance, 6 parser. No message info is known (ordinal 2), and no caller builds one.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 3 -> new aziy();
            case 5 -> a;
            case 6 -> getParserForClass(aziy.class);
            default -> null;
        };
    }
}
