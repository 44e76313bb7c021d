package unnamed;

public final class ProtoNestedState extends GeneratedMessageLite implements MessageLiteOrBuilder{
    public static final ProtoNestedState DEFAULT_INSTANCE = new ProtoNestedState(0);
    private int b;
    private ProtoNode109 c;

    private ProtoNestedState() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 2: {
                Object[] objects = new Object[]{"b", "c"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u1009\u0002", objects);
            }
            case 3: {
                return new ProtoNestedState(0);
            }
            case 4: {
                return new ProtoNestedStateBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(ProtoNestedState.class);
            }
        }
        return null;
    }

    public ProtoNestedState(int i) {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoNestedState.class, DEFAULT_INSTANCE);
    }
}
