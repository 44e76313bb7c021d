/*
 * The stored list of the recent cast screens (MdxCloudScreenStorage's data), newest first. No file
 * shows its wire numbers: its one field, screens, is field 1.
 */
package unnamed;

public final class ExperimentConfigList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExperimentConfigList DEFAULT_INSTANCE;
    public ProtoList screens = ProtoList.EMPTY;
    private byte memoizedIsInitialized = 2;

    private ExperimentConfigList() {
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
                        new Object[]{"screens", ScreenProto.class});
            case 3:
                return new ExperimentConfigList();
            case 4:
                return new ExperimentConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ExperimentConfigList.class);
        }
        return null;
    }

    static {
        ExperimentConfigList instance = new ExperimentConfigList();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExperimentConfigList.class, instance);
    }
}
