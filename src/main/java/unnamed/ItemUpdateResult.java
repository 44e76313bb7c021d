/*
 * The result of an item or section update: a status (0 for success, 3 unsupported, 5 not found)
 * and a message that says what failed. No file shows its wire numbers, so they follow the order in
 * which its users name the fields: status 1, message 2.
 */
package unnamed;

public final class ItemUpdateResult extends GeneratedMessageLite {
    public static final ItemUpdateResult DEFAULT_INSTANCE;
    public int status;
    public String message = "";

    private ItemUpdateResult() {
    }

    static {
        ItemUpdateResult instance = new ItemUpdateResult();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ItemUpdateResult.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208",
                    new Object[] {"status", "message"});
            case NEW_MUTABLE_INSTANCE -> new ItemUpdateResult();
            case NEW_BUILDER -> new ItemUpdateResultBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ItemUpdateResult.class);
            default -> null;
        };
    }
}
