/*
 * Where an animation is loaded from: its url and the key the loaded animation is cached under. No
 * file shows their wire numbers: 1 and 2, in the order its users name them.
 */
package unnamed;

public final class AnimationSource extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final AnimationSource DEFAULT_INSTANCE;
    public String url = "";
    public String cacheKey = "";
    private byte memoizedIsInitialized = (byte) 2;

    private AnimationSource() {
    }

    static {
        AnimationSource instance = new AnimationSource();
        DEFAULT_INSTANCE = instance;
        RuntimeMessage.registerDefaultInstance(AnimationSource.class, instance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208",
                    new Object[] {"url", "cacheKey"});
            case 3 -> new AnimationSource();
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(AnimationSource.class);
            default -> null;
        };
    }
}
