/*
 * One item of a container: a sheet (presence bit 1), an action (bit 2) and a button (bit 4), each
 * read on its own. No file shows the wire numbers: they are fields 1 to 3 in that order.
 */
package unnamed;

public final class ContainerItem extends GeneratedMessageLite {
    public static final ContainerItem DEFAULT_INSTANCE;
    public int flags;
    public SheetRenderer sheet;
    public ActionCommand action;
    public ButtonCommand button;
    private byte memoizedIsInitialized = (byte) 2;

    private ContainerItem() {
    }

    static {
        ContainerItem instance = new ContainerItem();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ContainerItem.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002",
                    new Object[] {"flags", "sheet", "action", "button"});
            case NEW_MUTABLE_INSTANCE -> new ContainerItem();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ContainerItem.class);
            default -> null;
        };
    }
}
