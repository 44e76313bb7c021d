/*
 * The metadata extension of a template envelope's header: the template's details (presence bit 1),
 * whose extensions (TemplateLabel) describe it further. No file shows the wire numbers: the
 * extension and the details are each 1.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.WireFormat;

public final class TemplateMetadata extends GeneratedMessageLite {
    public static final TemplateMetadata defaultInstance = new TemplateMetadata();
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension extension =
            GeneratedMessageLite.newSingularGeneratedExtension(EnvelopeHeader.defaultInstance, defaultInstance,
                    defaultInstance, null, 1, WireFormat.FieldType.MESSAGE, TemplateMetadata.class);
    public int presenceBits;
    public TemplateDetails details;

    static {
        GeneratedMessageLite.registerDefaultInstance(TemplateMetadata.class, defaultInstance);
    }

    private TemplateMetadata() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                        new Object[] {"presenceBits", "details"});
            case NEW_MUTABLE_INSTANCE:
                return new TemplateMetadata();
            case NEW_BUILDER:
                return new MessageBuilder(defaultInstance) {};
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return getParserForClass(TemplateMetadata.class);
            default:
                return null;
        }
    }
}
