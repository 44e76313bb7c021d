/*
 * The path of the template a component renders, as the elements debugger is told it. No file shows
 * its wire number, so its one field is numbered 1: path.
 */
package unnamed;

public final class TemplatePath extends GeneratedMessageLite {
    public static final TemplatePath DEFAULT_INSTANCE = new TemplatePath();
    public int bitField0_;
    public String path_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TemplatePath.class, DEFAULT_INSTANCE);
    }

    private TemplatePath() {
    }

    /** The path of the template under the uri (none for a null or empty uri). */
    public static TemplatePath of(String templateUri) {
        TemplatePath path = new TemplatePath();
        if (templateUri != null && !templateUri.isEmpty()) {
            path.path_ = templateUri;
            path.bitField0_ |= 0x1;
        }
        return path;
    }

    /** The path, or the given text when there is none. */
    public String describe(String unknown) {
        return (bitField0_ & 0x1) != 0 ? path_ : unknown;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                        new Object[] {"bitField0_", "path_"});
            case NEW_MUTABLE_INSTANCE:
                return new TemplatePath();
            case NEW_BUILDER:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return getParserForClass(TemplatePath.class);
            default:
                return null;
        }
    }
}
