/*
 * The config of an ad web view: its logging context, the tracking params of its events (presence
 * bit 32768 of bitField0) and its settings, one message whose field number settingsCase names (48,
 * ClickTrackingSettings; 62, NavigationSettings). No file shows the numbers of the other two, so
 * loggingContext is field 1 and trackingParams field 2.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class AdWebViewConfig extends GeneratedMessageLite {
    public static final AdWebViewConfig defaultInstance = new AdWebViewConfig();
    public int bitField0;
    public Object settings;
    public int settingsCase;
    public LoggingContext loggingContext;
    public ByteString trackingParams = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(AdWebViewConfig.class, defaultInstance);
    }

    private AdWebViewConfig() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0001\u0004\u0001\u0001\u0001\u003e\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u100a\u000f\u0030\u003c\u0000\u003e\u003c\u0000",
                        new Object[] {"settings", "settingsCase", "bitField0", "loggingContext", "trackingParams", ClickTrackingSettings.class, NavigationSettings.class});
            case NEW_MUTABLE_INSTANCE:
                return new AdWebViewConfig();
            case NEW_BUILDER:
                return new Builder(defaultInstance) {
                };
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return getParserForClass(AdWebViewConfig.class);
            default:
                return null;
        }
    }
}
