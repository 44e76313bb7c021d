/*
 * The instream ad renderer of a media ad (MediaAd.e()): its extension details, where the ad's
 * config sits (AdExtension). No file parses it, so its fields are kept unknown to the schema.
 */
package unnamed;

public final class InstreamAdRenderer extends GeneratedMessageLite {
    public static final InstreamAdRenderer DEFAULT_INSTANCE;
    public AdExtensionDetails extensionDetails;
    private byte memoizedIsInitialized = (byte) 2;

    private InstreamAdRenderer() {
    }

    static {
        InstreamAdRenderer instance = new InstreamAdRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(InstreamAdRenderer.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new InstreamAdRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(InstreamAdRenderer.class);
            default -> null;
        };
    }
}
