/*
 * Names an icon by its IconType number (iconType, presence bit 1). The message runtime knows it only
 * by its default instance, so its fields are filled by the code that builds it (IconSpecBuilder).
 */
package unnamed;

public final class IconSpec extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final IconSpec DEFAULT_INSTANCE;
    public int bitField;
    public int iconType;
    private byte memoizedIsInitialized = (byte) 2;

    private IconSpec() {
    }

    static {
        IconSpec instance = new IconSpec();
        DEFAULT_INSTANCE = instance;
        RuntimeMessage.registerDefaultInstance(IconSpec.class, instance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3 -> new IconSpec();
            case 4 -> new IconSpecBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(IconSpec.class);
            default -> null;
        };
    }
}
