package unnamed;

/**
 * The recognition settings of a streaming speech request: b the audio encoding, c the sample rate
 * in hertz, d the language code and e the speech contexts ({@link aziu}) with phrase hints.
 */
public final class azis extends bcqi implements bcrn {
    public static final azis a;
    public int b;
    public int c;
    public String d = "";
    public ProtoList e = ProtoList.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private azis() {
    }

    static {
        azis defaultInstance = new azis();
        a = defaultInstance;
        bcqi.registerDefaultInstance(azis.class, defaultInstance);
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
            case 2 -> newMessageInfo(a, "\u0000\u0004\u0000\u0000\u0001\u0006\u0004\u0000\u0001\u0000\u0001\f\u0002\u0004\u0003\u0208\u0006\u001b",
                    new Object[] {"b", "c", "d", "e", aziu.class});
            case 3 -> new azis();
            case 4 -> new azir();
            case 5 -> a;
            case 6 -> getParserForClass(azis.class);
            default -> null;
        };
    }
}
