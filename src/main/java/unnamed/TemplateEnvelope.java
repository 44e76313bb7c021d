/*
 * The encoded form of a template as a TemplateHandle may hold it: its header (presence bit 1), whose
 * extensions describe the template. No file shows the wire number: it is 1.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class TemplateEnvelope extends GeneratedMessageLite {
    public static final TemplateEnvelope defaultInstance = new TemplateEnvelope();
    public int presenceBits;
    public EnvelopeHeader header;

    static {
        GeneratedMessageLite.registerDefaultInstance(TemplateEnvelope.class, defaultInstance);
    }

    private TemplateEnvelope() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                        new Object[] {"presenceBits", "header"});
            case NEW_MUTABLE_INSTANCE:
                return new TemplateEnvelope();
            case NEW_BUILDER:
                return new MessageBuilder(defaultInstance) {};
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return getParserForClass(TemplateEnvelope.class);
            default:
                return null;
        }
    }
}
