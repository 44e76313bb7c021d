/*
 * The network settings message kept in the net settings store. None of its fields is named in
 * the app; the fields of a stored message are kept as read and written back unchanged.
 */
package unnamed;

public final class NetSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NetSettings DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private NetSettings() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new NetSettings();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(NetSettings.class);
        }
        return null;
    }

    static {
        NetSettings instance = new NetSettings();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NetSettings.class, instance);
    }
}
