package unnamed;

public final class IdValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IdValue DEFAULT_INSTANCE;
    public ButtonRenderer c;
    public int b;
    private byte memoizedIsInitialized;

    private IdValue() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object msg = null;
        switch (methodToInvoke.ordinal()) {
            case 0:
                msg = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                Object[] objArr = new Object[]{"b", "c"};
                msg = newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\u0000\u0001\ueb11\u1f11\ueb11\u1f11\u0001\u0000\u0000\u0001\ueb11\u1f11\u1409\u0000",
                        objArr);
                break;
            case 3:
                msg = new IdValue();
                break;
            case 4:
                msg = new IdValueBuilder();
                break;
            case 5:
                msg = DEFAULT_INSTANCE;
                break;
            case 6:
                msg = getParserForClass(IdValue.class);
                break;
        }
        return msg;
    }

    static {
        DEFAULT_INSTANCE = new IdValue();
        registerDefaultInstance(IdValue.class, DEFAULT_INSTANCE);
    }
}
