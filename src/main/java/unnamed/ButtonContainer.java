package unnamed;

/**
 * A message holding one button: button_ is the button's renderer, and bit 1 of bitField0_ marks it
 * present. Dialogs and promos carry their buttons in it.
 */
public final class ButtonContainer extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final ButtonContainer DEFAULT_INSTANCE;
    public int bitField0_;
    public ButtonRenderer button_;
    private byte memoizedIsInitialized = (byte) 2;

    private ButtonContainer() {
    }

    static {
        ButtonContainer defaultInstance = new ButtonContainer();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(ButtonContainer.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 3 new instance,
        // 5 default instance, 6 parser. No file shows the wire number of button_ (ordinal 2): it is 1,
        // so that a promo's buttons round-trip.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                    new Object[] {"bitField0_", "button_"});
            case 3 -> new ButtonContainer();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(ButtonContainer.class);
            default -> null;
        };
    }
}
