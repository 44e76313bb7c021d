/*
 * The content of a location step (a ContentEntry's content under case 140510832): title (presence
 * bit 1), subtitle (bit 2), the two button groups, and the animation (bit 32) shown instead of the
 * static location icon. No file shows its wire numbers: they are 1 to 5 in the order its users name
 * them (the button groups take presence bits 4 and 8).
 */
package unnamed;

public final class LocationStepContent extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final LocationStepContent DEFAULT_INSTANCE;
    public int bitField;
    public FormattedText title;
    public FormattedText subtitle;
    public ButtonGroup primaryButtonGroup;
    public ButtonGroup secondaryButtonGroup;
    public AnimationSource animation;
    private byte memoizedIsInitialized = (byte) 2;

    private LocationStepContent() {
    }

    static {
        LocationStepContent instance = new LocationStepContent();
        DEFAULT_INSTANCE = instance;
        RuntimeMessage.registerDefaultInstance(LocationStepContent.class, instance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0005",
                    new Object[] {"bitField", "title", "subtitle", "primaryButtonGroup", "secondaryButtonGroup", "animation"});
            case 3 -> new LocationStepContent();
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(LocationStepContent.class);
            default -> null;
        };
    }
}
