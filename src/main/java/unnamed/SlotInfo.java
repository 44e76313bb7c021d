package unnamed;

/**
 * An ad slot's identity: its id, type number and index. Its details message is left out: nothing in the build reads it yet.
 */
public final class SlotInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SlotInfo DEFAULT_INSTANCE;
    public String slotId;
    public int slotType;
    public int slotIndex;
    private byte memoizedIsInitialized = 2;

    private SlotInfo() {
        this.slotId = "";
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0004", new Object[]{"slotId", "slotType", "slotIndex"});
            case 3:
                return new SlotInfo();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(SlotInfo.class);
        }
        return null;
    }

    static {
        SlotInfo instance = new SlotInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SlotInfo.class, instance);
    }
}
