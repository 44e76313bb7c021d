/*
 * The description of one media format stream as the server sends it: its itag, mime type and
 * codec, video size, byte lengths, caption language and the key its cached data is stored under.
 * presenceBits marks which optional fields are set. audioTrack, abrFlag and qualityOrdinal are
 * what the format selection reads: the audio track, the ABR mark and the quality rank.
 */
package unnamed;

public final class FormatStreamProto {
    public int presenceBits;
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
}
