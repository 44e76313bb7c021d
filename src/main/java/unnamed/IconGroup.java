package unnamed;

public final class IconGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IconGroup DEFAULT_INSTANCE;
    private int b;
    private ButtonRenderer c;
    private byte memoizedIsInitialized;

    private IconGroup() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object obj = null;
        switch (method.ordinal()) {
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
                Object[] objArr = new Object[]{"b", "c"};
                obj = newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\u0000\u0001\ueb11\u1f11\ueb11\u1f11\u0001\u0000\u0000\u0001\ueb11\u1f11\u1409\u0000",
                        objArr);
                break;
            case 3:
                obj = new IconGroup();
                break;
            case 4:
                obj = new IconGroupBuilder();
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            case 6:
                obj = getParserForClass(IconGroup.class);
                break;
        }
        return obj;
    }

    static {
        DEFAULT_INSTANCE = new IconGroup();
        registerDefaultInstance(IconGroup.class, DEFAULT_INSTANCE);
    }
}
