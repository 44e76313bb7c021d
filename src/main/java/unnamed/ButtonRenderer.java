package unnamed;

/**
 * The button renderer message: its text, icon, accessibility data, tracking params, state bits and the commands a click runs.
 * The message runtime knows it only by its default instance, so its fields are filled by the code
 * that builds it.
 */
public final class ButtonRenderer extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final ButtonRenderer DEFAULT_INSTANCE;
    public static final ButtonRenderer DEFAULT;
    public int bitField0_;
    public boolean disabled;
    public FormattedText text;
    public AccessibilityData accessibility;
    public ByteString trackingParams;
    public ByteString tagBytes_ = ByteString.EMPTY;
    public int iconCase;
    public Object iconValue;
    public ContentEntry deviceEntry;
    public ContentEntry fallbackEntry;
    public PlayerConfigMessage m;
    public PlayerConfigMessage n;
    public PlayerConfigMessage o;
    public PlayerConfigMessage primaryCommand;
    public PlayerConfigMessage secondaryCommand;
    public PlayerConfigMessage tertiaryCommand;
    public NavigationEndpoint firstEndpoint;
    public NavigationEndpoint secondEndpoint;
    public NavigationEndpoint thirdEndpoint;
    public CommandEndpoint command;
    public CommandEndpoint navigationEndpoint;
    public CommandEndpoint serviceEndpoint;
    public java.util.List commands;
    private byte memoizedIsInitialized = (byte) 2;

    private ButtonRenderer() {
    }

    static {
        ButtonRenderer instance = new ButtonRenderer();
        DEFAULT_INSTANCE = instance;
        DEFAULT = instance;
        RuntimeMessage.registerDefaultInstance(ButtonRenderer.class, instance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3 -> new ButtonRenderer();
            case 4 -> new ButtonRendererBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(ButtonRenderer.class);
            default -> null;
        };
    }
}
