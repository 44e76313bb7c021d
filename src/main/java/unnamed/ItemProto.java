/*
 * One stored discovery id of a cast screen: its type, by the name of its ScreenIdType, and its
 * value, with presence bits 1 and 2. No file shows the wire numbers: type is field 1, value 2.
 */
package unnamed;

public final class ItemProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemProto DEFAULT_INSTANCE;
    public int bitField;
    public String type = "";
    public String value = "";
    private byte memoizedIsInitialized = 2;

    private ItemProto() {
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
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001",
                        new Object[]{"bitField", "type", "value"});
            case 3:
                return new ItemProto();
            case 4:
                return new ItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ItemProto.class);
        }
        return null;
    }

    static {
        ItemProto instance = new ItemProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ItemProto.class, instance);
    }
}
