package unnamed;

public final class Session extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Session DEFAULT_INSTANCE;
    public int b;
    public Document c;
    private SessionHeader d;
    private byte memoizedIsInitialized;

    private Session() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object obj = null;
        switch (methodToInvoke.ordinal()) {
            case 0:
                obj = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                byte b;
                if (arg0 == null) {
                    b = (byte) 0;
                } else {
                    b = (byte) 1;
                }
                this.memoizedIsInitialized = b;
                break;
            case 2:
                Object[] objArr = new Object[]{"b", "c", "d"};
                obj = newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\u0000\u0001\uedd3\u2bf1\uf9f7\u3d6f\u0002\u0000\u0000\u0002\uedd3\u2bf1\u1409\u0000\uf9f7\u3d6f\u1409\u0001",
                        objArr);
                break;
            case 3:
                obj = new Session();
                break;
            case 4:
                obj = new SessionBuilder();
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            case 6:
                obj = getParserForClass(Session.class);
                break;
        }
        return obj;
    }

    static {
        DEFAULT_INSTANCE = new Session();
        registerDefaultInstance(Session.class, DEFAULT_INSTANCE);
    }
}
