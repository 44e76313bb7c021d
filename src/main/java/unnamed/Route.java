package unnamed;

public final class Route extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final Route DEFAULT_INSTANCE;
    private int b;
    private FormattedText c;
    private FormattedText d;
    private Payload e;
    private byte f = (byte) 2;

    private Route() {
    }

    static {
        Route defaultInstance = new Route();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(Route.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.f;
            case 1 -> {
                f = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> {
                String bName = "b";
                String cName = "c";
                String dName = "d";
                String eName = "e";
                Object[] objects = {bName, cName, dName, eName};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0004\u0003\0\0\u0003\u0001\u1409\0\u0003\u1409\u0002\u0004\u1409\u0003", objects);
            }
            case 3 -> new Route();
            case 4 -> new FrameBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(Route.class);
            default -> null;
        };
    }
}
