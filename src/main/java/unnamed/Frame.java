package unnamed;

public final class Frame extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final Frame DEFAULT_INSTANCE;
    public Payload b;
    private int c;
    private byte d = (byte) 2;

    private Frame() {
    }

    static {
        Frame defaultInstance = new Frame();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(Frame.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.d;
            case 1 -> {
                d = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> {
                String cName = "c";
                String bName = "b";
                Object[] objects = {cName, bName};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", objects);
            }
            case 3 -> new Frame();
            case 4 -> new HeaderBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(Frame.class);
            default -> null;
        };
    }
}
