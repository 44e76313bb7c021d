/*
 * The label extension of a template's details: the display name of the template (presence bit 1).
 * No file shows the wire numbers: the extension and the label are each 1.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.WireFormat;

public final class TemplateLabel extends GeneratedMessageLite {
    public static final TemplateLabel defaultInstance = new TemplateLabel();
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension extension =
            GeneratedMessageLite.newSingularGeneratedExtension(TemplateDetails.defaultInstance, defaultInstance,
                    defaultInstance, null, 1, WireFormat.FieldType.MESSAGE, TemplateLabel.class);
    public int presenceBits;
    public String label = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TemplateLabel.class, defaultInstance);
    }

    private TemplateLabel() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                        new Object[] {"presenceBits", "label"});
            case NEW_MUTABLE_INSTANCE:
                return new TemplateLabel();
            case NEW_BUILDER:
                return new MessageBuilder(defaultInstance) {};
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return getParserForClass(TemplateLabel.class);
            default:
                return null;
        }
    }
}
