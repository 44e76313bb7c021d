package unnamed;

@Deprecated
public final class ProtoDeprecatedConfig extends GeneratedMessageLite implements MessageLiteOrBuilder{
    public static final ProtoDeprecatedConfig DEFAULT_INSTANCE = new ProtoDeprecatedConfig();
    private int b;
    private ProtoAlpha c;
    private ProtoBeta d;
    private ProtoGamma e;
    private ProtoDelta f;
    private byte memoizedIsInitialized = 2;

    private ProtoDeprecatedConfig() {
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
                Object[] objects = new Object[]{"b", "c", "d", "f", "e"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\uf38e\u17ae\ue35b\u50c2\u0004\u0000\u0000\u0004\uf38e\u17ae\u1409\u0000\uf66a\u17ae\u1409\u0001\ue887\u3a7e\u1409\u0003\ue35b\u50c2\u1409\u0002", objects);
            }
            case 3: {
                return new ProtoDeprecatedConfig();
            }
            case 4: {
                return new ProtoDeprecatedConfigBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(ProtoDeprecatedConfig.class);
            }
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoDeprecatedConfig.class, DEFAULT_INSTANCE);
    }
}
