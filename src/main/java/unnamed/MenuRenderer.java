package unnamed;

/**
 * The menu of an item: its items, in the order shown. No file shows the wire number, so the one
 * field is numbered as its users name it: items 1.
 */
public final class MenuRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MenuRenderer DEFAULT_INSTANCE;
    public RepeatedFieldList items = ProtoList.EMPTY;
    private byte memoizedIsInitialized = 2;

    private MenuRenderer() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                        new Object[] {"items", MenuItem.class});
            case 3:
                return new MenuRenderer();
            case 4:
                return new MenuRendererBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(MenuRenderer.class);
        }
        return null;
    }

    static {
        MenuRenderer instance = new MenuRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MenuRenderer.class, instance);
    }
}
