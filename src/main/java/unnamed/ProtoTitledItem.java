package unnamed;

public final class ProtoTitledItem extends GeneratedMessageLite implements MessageLiteOrBuilder{
    public static final ProtoTitledItem DEFAULT_INSTANCE = new ProtoTitledItem();
    public int b;
    public ProtoMeta c;
    public String d;
    private byte memoizedIsInitialized = 2;

    private ProtoTitledItem() {
        ByteString defaultBytes = ByteString.EMPTY;
        d = "";
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"b", "c", "d"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1008\u0001", objects);
            }
            case 3: {
                return new ProtoTitledItem();
            }
            case 4: {
                return new ProtoTitledItemBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(ProtoTitledItem.class);
            }
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoTitledItem.class, DEFAULT_INSTANCE);
    }
}
