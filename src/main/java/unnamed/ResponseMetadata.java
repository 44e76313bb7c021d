/*
 * The metadata a response carries in field 777, which the response handlers get before the response
 * itself. The wire field numbers of its own fields are not known here, so the message info lists no
 * fields and parsing keeps every field as an unknown one.
 */
package unnamed;

public final class ResponseMetadata extends GeneratedMessageLite {
    public static final ResponseMetadata DEFAULT_INSTANCE;

    static {
        ResponseMetadata instance = new ResponseMetadata();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ResponseMetadata.class, instance);
    }

    private ResponseMetadata() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new ResponseMetadata();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(ResponseMetadata.class);
            default:
                return null;
        }
    }
}
