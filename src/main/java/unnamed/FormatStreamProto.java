/*
 * The description of one media format stream as the server sends it: its itag, mime type and
 * codec, video size, byte lengths, caption language and the key its cached data is stored under.
 * presenceBits marks which optional fields are set. audioTrack, abrFlag and qualityOrdinal are
 * what the format selection reads: the audio track, the ABR mark and the quality rank. The app
 * also builds formats of its own (FormatStreamBuilder) with a bitrate, a channel count (bitField1
 * 0x1 marks it set) and a sample rate. url is where the stream's bytes are fetched from. No file
 * shows the wire numbers: the fields a player response carries are numbered in the order the
 * player reads them, itag 1, url 2, mime type 3, codec 4, bitrate 5, width 6, height 7, content
 * length 8 (presence bits 0x1 to 0x80), the caption track 9 (bit 0x400), and the total bytes the
 * media cache downloader reads, 10 (bit 0x800); the others stay unknown fields.
 */
package unnamed;

public final class FormatStreamProto extends GeneratedMessageLite {
    public static final FormatStreamProto defaultInstance;
    public int presenceBits;
    public int bitField1;
    public int itag;
    public String url = "";
    public int formatCode;
    public String mimeType = "";
    public String codec = "";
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
                return newMessageInfo(defaultInstance,
                        "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001"
                                + "\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006"
                                + "\b\u1002\u0007\t\u1009\n\n\u1002\u000b",
                        new Object[] {"presenceBits", "itag", "url", "mimeType", "codec", "bitrate", "width", "height",
                                "contentLength", "captionInfo", "totalBytes"});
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
