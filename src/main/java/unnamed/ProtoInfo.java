package unnamed;

/**
 * The result a voice search response carries for the voice dialog (ProtoResponse.g, bit 0x10000):
 * its title and subtitle. The voice code named it VoiceResult and VoiceResults. No file shows the
 * wire numbers: title is 1, subtitle 2.
 */
public final class ProtoInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoInfo DEFAULT_INSTANCE;
    public FormattedText title;
    public FormattedText subtitle;
    private byte memoizedIsInitialized = 2;

    private ProtoInfo() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t",
                        new Object[] {"title", "subtitle"});
            case 3:
                return new ProtoInfo();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ProtoInfo.class);
        }
        return null;
    }

    static {
        ProtoInfo instance = new ProtoInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoInfo.class, instance);
    }
}
