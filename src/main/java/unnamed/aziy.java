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
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info (the
        // field numbers of the public Cloud Speech v1 protos), 3 new instance, 5 default
        // instance, 6 parser. No caller builds one.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(a, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208",
                    new Object[] {"b"});
            case 3 -> new aziy();
            case 5 -> a;
            case 6 -> getParserForClass(aziy.class);
            default -> null;
        };
    }
}
