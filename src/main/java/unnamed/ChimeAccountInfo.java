/*
 * The account of a Chime log event: its obfuscated Gaia id and its email. No file shows the wire
 * numbers, so they follow the order its readers name the fields: obfuscatedGaiaId 1, email 2.
 */
package unnamed;

public final class ChimeAccountInfo extends GeneratedMessageLite {
    public static final ChimeAccountInfo DEFAULT_INSTANCE;
    public String obfuscatedGaiaId = "";
    public String email = "";

    private ChimeAccountInfo() {
    }

    static {
        ChimeAccountInfo instance = new ChimeAccountInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ChimeAccountInfo.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208",
                    new Object[] {"obfuscatedGaiaId", "email"});
            case NEW_MUTABLE_INSTANCE -> new ChimeAccountInfo();
            case NEW_BUILDER -> new Builder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ChimeAccountInfo.class);
            default -> null;
        };
    }
}
