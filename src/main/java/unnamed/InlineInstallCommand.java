/*
 * The command that installs an app from the Play Store without leaving the app (ClickTrackingListener
 * makes one for a Play Store link): the package, whether the install runs inline, whether it is
 * launched externally, the Play Store URL and the install referrer, each with its presence bit of
 * bitField0 (1, 256, 2048, 16, 8). No file shows the wire numbers, so the fields are numbered in
 * the order their user names them: packageName 1, inlineEnabled 2, externalLaunch 3, url 4,
 * referrer 5.
 */
package unnamed;

public final class InlineInstallCommand extends GeneratedMessageLite {
    public static final InlineInstallCommand defaultInstance = new InlineInstallCommand();
    public int bitField0;
    public String packageName = "";
    public boolean inlineEnabled;
    public boolean externalLaunch;
    public String url = "";
    public String referrer = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(InlineInstallCommand.class, defaultInstance);
    }

    private InlineInstallCommand() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0008\u0003\u1007\u000b\u0004\u1008\u0004\u0005\u1008\u0003",
                        new Object[] {"bitField0", "packageName", "inlineEnabled", "externalLaunch", "url", "referrer"});
            case NEW_MUTABLE_INSTANCE:
                return new InlineInstallCommand();
            case NEW_BUILDER:
                return new InlineInstallCommandBuilder();
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return getParserForClass(InlineInstallCommand.class);
            default:
                return null;
        }
    }
}
