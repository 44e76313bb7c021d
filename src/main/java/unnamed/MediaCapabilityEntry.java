/*
 * One codec of the media capabilities: the codec's number (see VideoCodec.forNumber), whether the
 * device decodes it and whether only its hardware decoder may be used, and the sizes, frame rate,
 * 10-bit support and secure level it is decoded with. The wire field numbers are
 * not known here, so the message info lists no fields and parsing keeps every field as an unknown
 * one.
 */
package unnamed;

public final class MediaCapabilityEntry extends GeneratedMessageLite {
    public static final MediaCapabilityEntry DEFAULT;
    public int codec;
    public boolean supported;
    public boolean hardwareOnly;
    /** presentFlags has a bit for each field below that is set. */
    public int presentFlags;
    public int minHeight;
    public int maxHeight;
    public int minWidth;
    public int maxWidth;
    public int frameRate;
    public boolean tenBit;
    public int secureLevel;

    static {
        MediaCapabilityEntry instance = new MediaCapabilityEntry();
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(MediaCapabilityEntry.class, instance);
    }

    private MediaCapabilityEntry() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT, "\u0001\u0000", new Object[0]);
            case 3:
                return new MediaCapabilityEntry();
            case 4:
                return new CodecConfig();
            case 5:
                return DEFAULT;
            case 6:
                return GeneratedMessageLite.getParserForClass(MediaCapabilityEntry.class);
            default:
                return null;
        }
    }
}
