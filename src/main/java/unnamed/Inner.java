package unnamed;

public final class Inner extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Inner DEFAULT_INSTANCE;
    private int b;
    private FormattedText c;
    private byte memoizedIsInitialized;
    /*
     * The event an ad center interaction carries (an AdCenterEvent) and its kind (11), as
     * AdCenterWebViewClient sets them; no file shows their numbers, so they are no fields of the
     * schema.
     */
    public Object event;
    public int kind;

    private Inner() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                Object[] objArr = new Object[]{"b", "c"};
                result = newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000",
                        objArr);
                break;
            case 3:
                result = new Inner();
                break;
            case 4:
                result = new InnerBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = getParserForClass(Inner.class);
                break;
        }
        return result;
    }

    static {
        DEFAULT_INSTANCE = new Inner();
        registerDefaultInstance(Inner.class, DEFAULT_INSTANCE);
    }
}
