package unnamed;

public final class Pointer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Pointer DEFAULT_INSTANCE;
    private int b;
    private Key c;
    private byte memoizedIsInitialized;

    private Pointer() {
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
                        "\u0001\u0001\u0000\u0001\ueaaa\u1fae\ueaaa\u1fae\u0001\u0000\u0000\u0001\ueaaa\u1fae\u1409\u0000",
                        objArr);
                break;
            case 3:
                result = new Pointer();
                break;
            case 4:
                result = new PointerBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = getParserForClass(Pointer.class);
                break;
        }
        return result;
    }

    static {
        DEFAULT_INSTANCE = new Pointer();
        registerDefaultInstance(Pointer.class, DEFAULT_INSTANCE);
    }
}
