package unnamed;

/**
 * One streaming recognition response: b its results ({@link azjc}) and c the speech event type
 * (1 marks the end of the speech).
 */
public final class azjg extends bcqi implements bcrn {
    public static final azjg a;
    public ProtoList b = ProtoList.EMPTY;
    public int c;
    private byte memoizedIsInitialized = (byte) 2;

    private azjg() {
    }

    static {
        azjg defaultInstance = new azjg();
        a = defaultInstance;
        bcqi.registerDefaultInstance(azjg.class, defaultInstance);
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
            case 2 -> newMessageInfo(a, "\u0000\u0002\u0000\u0000\u0002\u0004\u0002\u0000\u0001\u0000\u0002\u001b\u0004\f",
                    new Object[] {"b", azjc.class, "c"});
            case 3 -> new azjg();
            case 5 -> a;
            case 6 -> getParserForClass(azjg.class);
            default -> null;
        };
    }
}
