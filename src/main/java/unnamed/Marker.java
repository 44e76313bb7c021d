package unnamed;

public final class Marker extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final Marker DEFAULT_INSTANCE;
    public boolean b;
    private int c;

    private Marker() {
    }

    public Marker(int i) {
    }

    static {
        Marker defaultInstance = new Marker(0);
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(Marker.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 3 -> new Marker(0);
            case 6 -> getParserForClass(Marker.class);
            case 5 -> DEFAULT_INSTANCE;
            case 4 -> new LabelBuilder();
            case 2 -> {
                String cName = "c";
                String bName = "b";
                Object[] objects = {cName, bName};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0", objects);
            }
            default -> null;
        };
    }
}
