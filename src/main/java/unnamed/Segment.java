package unnamed;

public final class Segment extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Segment DEFAULT_INSTANCE;
    public int b;
    public ButtonRenderer c;
    private byte memoizedIsInitialized;

    private Segment() {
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
                        "\u0001\u0001\u0000\u0001\ueb11\u1f11\ueb11\u1f11\u0001\u0000\u0000\u0001\ueb11\u1f11\u1409\u0000",
                        objArr);
                break;
            case 3:
                result = new Segment();
                break;
            case 4:
                result = new SegmentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = getParserForClass(Segment.class);
                break;
        }
        return result;
    }

    static {
        DEFAULT_INSTANCE = new Segment();
        registerDefaultInstance(Segment.class, DEFAULT_INSTANCE);
    }
}
