/*
 * The description of one media format stream as the server sends it: its itag, mime type and
 * codec, video size, byte lengths, caption language and the key its cached data is stored under.
 * presenceBits marks which optional fields are set. audioTrack, abrFlag and qualityOrdinal are
 * what the format selection reads: the audio track, the ABR mark and the quality rank. The app
 * also builds formats of its own (FormatStreamBuilder) with a bitrate, a channel count (bitField1
 * 0x1 marks it set) and a sample rate. The wire field numbers are not known here, so the message
 * info lists no fields and parsing keeps every field as an unknown one.
 */
package unnamed;

public final class FormatStreamProto extends GeneratedMessageLite {
    public static final FormatStreamProto defaultInstance;
    public int presenceBits;
    public int bitField1;
    public int itag;
    public int formatCode;
    public String mimeType;
    public String codec;
    public int width;
    public int height;
    public long contentLength;
    public long totalBytes;
    public long lastModified;
    public String language;
    public String keyId;
    public int keyVersion;
    public AudioTrackProto audioTrack;
    public boolean abrFlag;
    public int qualityOrdinal;
    public int bitrate;
    public int channelCount;
    public long sampleRate;
    /** The byte range (first and last byte) of the stream's initialization data; presence bit 0x100. */
    public SequenceRange initRange;
    /** The byte range (first and last byte) of the stream's segment index; presence bit 0x200. */
    public SequenceRange indexRange;
    /** The caption track the stream carries (null: none, read as CaptionTrackInfo.DEFAULT_INSTANCE). */
    public CaptionTrackInfo captionInfo;
    /**
     * Whether the stream's loudness may be boosted (a positive normalization gain kept as a boost,
     * FormatNormalizer.canBoost); its shrunk name is the one the normalizer reads. False unless set.
     */
    public boolean L;

    static {
        FormatStreamProto instance = new FormatStreamProto();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(FormatStreamProto.class, instance);
    }

    public FormatStreamProto() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0000", new Object[0]);
            case 3:
                return new FormatStreamProto();
            case 4:
                return new FormatStreamBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return GeneratedMessageLite.getParserForClass(FormatStreamProto.class);
            default:
                return null;
        }
    }
}
