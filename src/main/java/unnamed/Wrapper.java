package unnamed;

public final class Wrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Wrapper DEFAULT_INSTANCE;
    private int b;
    private Inner c;
    private byte memoizedIsInitialized;

    private Wrapper() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        Object msg = null;
        switch (method.ordinal()) {
            case 0:
                msg = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                Object[] objArr = new Object[]{"b", "c"};
                msg = newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\u0000\u0001\uf0ac\ub1d9\uf0ac\ub1d9\u0001\u0000\u0000\u0001\uf0ac\ub1d9\u1409\u0000",
                        objArr);
                break;
            case 3:
                msg = new Wrapper();
                break;
            case 4:
                msg = new WrapperBuilder();
                break;
            case 5:
                msg = DEFAULT_INSTANCE;
                break;
            case 6:
                msg = getParserForClass(Wrapper.class);
                break;
        }
        return msg;
    }

    static {
        DEFAULT_INSTANCE = new Wrapper();
        registerDefaultInstance(Wrapper.class, DEFAULT_INSTANCE);
    }
}
