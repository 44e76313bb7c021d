/*
 * The codec part of the media hot config (MediaConfig.codecConfig): whether a bad-status network
 * error may fall back to another format (fallbackOnBadStatus). Its wire layout is not known, so a
 * parsed config leaves it unset; an unset one is read as DEFAULT (off). (The tree's CodecConfig is
 * the builder of a media capability entry, another class.)
 */
package unnamed;

public final class CodecConfigProto {
    public static final CodecConfigProto DEFAULT = new CodecConfigProto();

    public boolean fallbackOnBadStatus;
}
