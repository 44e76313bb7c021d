/*
 * One stored cast screen: its screen id, name, alternate id, whether it was connected, and its
 * discovery ids (ItemProto), with presence bits 1, 2, 4 and 8. No file shows the wire numbers, so
 * the fields are numbered 1 to 5 in the order RecentScreenUpdater sets them.
 */
package unnamed;

public final class ScreenProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScreenProto DEFAULT_INSTANCE;
    public int bitField;
    public String screenId = "";
    public String name = "";
    public String alternateId = "";
    public boolean connected;
    public ProtoList discoveryIds = ProtoList.EMPTY;
    private byte memoizedIsInitialized = 2;

    private ScreenProto() {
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
                        "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1007\u0003\u0005\u001b",
                        new Object[]{"bitField", "screenId", "name", "alternateId", "connected", "discoveryIds", ItemProto.class});
            case 3:
                return new ScreenProto();
            case 4:
                return new ScreenBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ScreenProto.class);
        }
        return null;
    }

    static {
        ScreenProto instance = new ScreenProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ScreenProto.class, instance);
    }
}
