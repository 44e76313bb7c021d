package unnamed;

public final class Label extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final Label DEFAULT_INSTANCE;
    public int b;
    public ImmutableByteString c = ImmutableByteString.d;
    public String d = "";

    private Label() {
    }

    static {
        Label defaultInstance = new Label();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(Label.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 3 -> new Label();
            case 6 -> getParserForClass(Label.class);
            case 5 -> DEFAULT_INSTANCE;
            case 4 -> new AttachmentBuilder();
            case 2 -> {
                String bName = "b";
                String cName = "c";
                String dName = "d";
                Object[] objects = {bName, cName, dName};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0003\u0002\0\0\0\u0001\u100a\0\u0003\u1008\u0002", objects);
            }
            default -> null;
        };
    }
}
