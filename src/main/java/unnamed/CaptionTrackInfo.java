/*
 * The caption track a format stream carries (FormatStreamProto.captionInfo): its track id, empty
 * when it names none. DEFAULT_INSTANCE stands for a stream without one.
 */
package unnamed;

public final class CaptionTrackInfo {
    public static final CaptionTrackInfo DEFAULT_INSTANCE = new CaptionTrackInfo();

    public String trackId = "";
}
