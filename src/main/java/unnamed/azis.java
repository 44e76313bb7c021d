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
        // Operation ordinals: 0/1 get/set memoized initialization state, 3 new instance,
        // 4 new builder, 5 default instance, 6 parser. No message info is known (ordinal 2).
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 3 -> new azis();
            case 4 -> new azir();
            case 5 -> a;
            case 6 -> getParserForClass(azis.class);
            default -> null;
        };
    }
}
