/*
 * The navigation settings of an ad web view (its config's settings case 62), as NavigationListener
 * reads them: the navigation mode (3 opens a page of another host outside the web view, 4 only runs
 * the navigation command), whether the ad is dismissed when a page starts, whether click ids are
 * left off the pages it opens, and the command run on such a navigation (presence bit 0x20). No
 * file shows the wire numbers, so the fields are numbered in the order the listener names them:
 * navigationMode 1, dismissOnPageStart 2, skipClickIdParams 3, navigationCommand 4; the command
 * keeps the presence bit the listener tests.
 */
package unnamed;

public final class NavigationSettings extends GeneratedMessageLite {
    public static final NavigationSettings defaultInstance = new NavigationSettings();
    public int bitField0;
    public int navigationMode;
    public boolean dismissOnPageStart;
    public boolean skipClickIdParams;
    public PlayerConfigMessage navigationCommand;

    static {
        GeneratedMessageLite.registerDefaultInstance(NavigationSettings.class, defaultInstance);
    }

    private NavigationSettings() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance,
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1009\u0005",
                        new Object[] {"bitField0", "navigationMode", "dismissOnPageStart", "skipClickIdParams", "navigationCommand"});
            case NEW_MUTABLE_INSTANCE:
                return new NavigationSettings();
            case NEW_BUILDER:
                return new Builder(defaultInstance) {
                };
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return getParserForClass(NavigationSettings.class);
            default:
                return null;
        }
    }
}
