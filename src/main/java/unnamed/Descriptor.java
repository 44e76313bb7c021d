/*
 * The timeline event payload that tells the elements debugger which template is being
 * materialized: the template's path (descriptor, presence bit 1) and name (bit 2). No file shows
 * the wire numbers, so the fields are numbered in the order ComponentSubscriber sets them:
 * descriptor 1, templateName 2.
 */
package unnamed;

public final class Descriptor extends GeneratedMessageLite {
    public static final Descriptor DEFAULT_INSTANCE = new Descriptor();
    public int bitField0_;
    public TemplatePath descriptor_;
    public String templateName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Descriptor.class, DEFAULT_INSTANCE);
    }

    private Descriptor() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001",
                        new Object[] {"bitField0_", "descriptor_", "templateName_"});
            case NEW_MUTABLE_INSTANCE:
                return new Descriptor();
            case NEW_BUILDER:
                return new DescriptorBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return getParserForClass(Descriptor.class);
            default:
                return null;
        }
    }
}
