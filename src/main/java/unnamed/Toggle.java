package unnamed;

public final class Toggle extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final Toggle DEFAULT_INSTANCE;
    public int b;
    public boolean c;

    private Toggle() {
        emptyProtobufList();
    }

    static {
        Toggle defaultInstance = new Toggle();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(Toggle.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 3 -> new Toggle();
            case 6 -> getParserForClass(Toggle.class);
            case 5 -> DEFAULT_INSTANCE;
            case 4 -> new RouteBuilder();
            case 2 -> {
                String bName = "b";
                String cName = "c";
                Object[] objects = {bName, cName};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u1007\u0001", objects);
            }
            default -> null;
        };
    }
}
