/*
 * A group holding one button: its ButtonRenderer (presence bit 1). No file shows its wire number: it
 * is 1 (ButtonRenderer's own fields stay off the wire).
 */
package unnamed;

public final class ButtonGroup extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final ButtonGroup DEFAULT_INSTANCE;
    public int bitField;
    public ButtonRenderer button;
    private byte memoizedIsInitialized = (byte) 2;

    private ButtonGroup() {
    }

    static {
        ButtonGroup instance = new ButtonGroup();
        DEFAULT_INSTANCE = instance;
        RuntimeMessage.registerDefaultInstance(ButtonGroup.class, instance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                    new Object[] {"bitField", "button"});
            case 3 -> new ButtonGroup();
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(ButtonGroup.class);
            default -> null;
        };
    }
}
