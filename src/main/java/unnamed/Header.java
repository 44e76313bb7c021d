package unnamed;

public final class Header extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final Header DEFAULT_INSTANCE;
    private int b;
    private Payload c;
    private byte d = (byte) 2;

    private Header() {
    }

    static {
        Header defaultInstance = new Header();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(Header.class, defaultInstance);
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
                String bName = "b";
                String cName = "c";
                Object[] objects = {bName, cName};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\u0001\u0002\u1409\u0001", objects);
            }
            case 3 -> new Header();
            case 4 -> new ConfigMessageBuilder2();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(Header.class);
            default -> null;
        };
    }
}
