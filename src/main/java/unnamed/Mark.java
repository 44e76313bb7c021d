package unnamed;

public final class Mark extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Mark DEFAULT_INSTANCE;
    private int b;
    private Key c;
    private byte memoizedIsInitialized;

    private Mark() {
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
                byte b;
                if (arg0 == null) {
                    b = (byte) 0;
                } else {
                    b = (byte) 1;
                }
                this.memoizedIsInitialized = b;
                break;
            case 2:
                Object[] objArr = new Object[]{"b", "c"};
                result = newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\u0000\u0001\ueaaa\u1fae\ueaaa\u1fae\u0001\u0000\u0000\u0001\ueaaa\u1fae\u1409\u0000",
                        objArr);
                break;
            case 3:
                result = new Mark();
                break;
            case 4:
                result = new MarkBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = getParserForClass(Mark.class);
                break;
        }
        return result;

    }

    static {
        DEFAULT_INSTANCE = new Mark();
        registerDefaultInstance(Mark.class, DEFAULT_INSTANCE);
    }
}
