package unnamed;

/**
 * One item of an item's menu (MenuRenderer): its text and the command choosing it runs.
 * No file shows the wire numbers, so the fields are numbered in the order their users name them:
 * text 1, command 2.
 */
public final class MenuItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MenuItem DEFAULT_INSTANCE;
    public String text = "";
    public PlayerConfigMessage command;
    private byte memoizedIsInitialized = 2;

    private MenuItem() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0009",
                        new Object[] {"text", "command"});
            case 3:
                return new MenuItem();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(MenuItem.class);
        }
        return null;
    }

    static {
        MenuItem instance = new MenuItem();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MenuItem.class, instance);
    }
}
