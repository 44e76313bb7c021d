package unnamed;

public final class Block extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Block DEFAULT_INSTANCE;
    public int b;
    public int c;
    private int d;
    private FormattedText e;
    private byte memoizedIsInitialized;

    private Block() {
        this.memoizedIsInitialized = (byte) 2;
        ByteString emptyBytes = ByteString.EMPTY;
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
                Object[] objArr = new Object[]{"d", "e", "b", "c"};
                msg = newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1004\u0001\u0005\u1004\u0002",
                        objArr);
                break;
            case 3:
                msg = new Block();
                break;
            case 4:
                msg = new BlockBuilder();
                break;
            case 5:
                msg = DEFAULT_INSTANCE;
                break;
            case 6:
                msg = getParserForClass(Block.class);
                break;
        }
        return msg;
    }

    static {
        DEFAULT_INSTANCE = new Block();
        registerDefaultInstance(Block.class, DEFAULT_INSTANCE);
    }
}
