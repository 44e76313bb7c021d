package unnamed;

public final class MarkDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MarkDetails DEFAULT_INSTANCE;
    private int b;
    private HintSet c;
    private ExtrasBag d;
    private MetaBlock e;
    private byte memoizedIsInitialized;

    private MarkDetails() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                Object[] objArr = new Object[]{"b", "d", "c", "e"};
                result = newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0003\u0000\u0001\uf441\u0ded\uf5a0\u6ffc\u0003\u0000\u0000\u0003\uf441\u0ded\u1409\u0001\uebb2\u1b41\u1409\u0000\uf5a0\u6ffc\u1409\u0002",
                        objArr);
                break;
            case 3:
                result = new MarkDetails();
                break;
            case 4:
                result = new MarkDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = getParserForClass(MarkDetails.class);
                break;
        }
        return result;
    }

    static {
        DEFAULT_INSTANCE = new MarkDetails();
        registerDefaultInstance(MarkDetails.class, DEFAULT_INSTANCE);
    }
}
