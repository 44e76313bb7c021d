/*
 * The click tracking settings of an ad web view (its config's settings case 48): whether its page
 * events are logged and click ids carried over (loggingEnabled), and whether Play Store and app
 * links are taken out of the web view (interceptEnabled). No file shows the wire numbers, so the
 * fields are numbered in the order their user names them: loggingEnabled 1, interceptEnabled 2.
 */
package unnamed;

public final class ClickTrackingSettings extends GeneratedMessageLite {
    public static final ClickTrackingSettings defaultInstance = new ClickTrackingSettings();
    public int bitField0;
    public boolean loggingEnabled;
    public boolean interceptEnabled;

    static {
        GeneratedMessageLite.registerDefaultInstance(ClickTrackingSettings.class, defaultInstance);
    }

    private ClickTrackingSettings() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001",
                        new Object[] {"bitField0", "loggingEnabled", "interceptEnabled"});
            case NEW_MUTABLE_INSTANCE:
                return new ClickTrackingSettings();
            case NEW_BUILDER:
                return new Builder(defaultInstance) {
                };
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return getParserForClass(ClickTrackingSettings.class);
            default:
                return null;
        }
    }
}
