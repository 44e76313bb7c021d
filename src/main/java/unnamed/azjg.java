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
        // Operation ordinals: 0/1 get/set memoized initialization state, 3 new instance,
        // 5 default instance, 6 parser. No message info is known (ordinal 2), and no caller builds one.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 3 -> new azjg();
            case 5 -> a;
            case 6 -> getParserForClass(azjg.class);
            default -> null;
        };
    }
}
