/*
 * One audio codec of the media capabilities: the codec's code (see AudioCodecType), its profile
 * and its channel setting. bitField0 marks the fields set: 1 codecType, 16 profile, 32 channels.
 * The wire field numbers are not known here, so the message info lists no fields and parsing
 * keeps every field as an unknown one.
 */
package unnamed;

public final class CodecCapability extends GeneratedMessageLite {
    public static final CodecCapability defaultInstance;
    public int bitField0;
    public int codecType;
    public int profile;
    public int channels;

    static {
        CodecCapability instance = new CodecCapability();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(CodecCapability.class, instance);
    }

    private CodecCapability() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0000", new Object[0]);
            case 3:
                return new CodecCapability();
            case 4:
                return new CodecCapabilityBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return GeneratedMessageLite.getParserForClass(CodecCapability.class);
            default:
                return null;
        }
    }
}
