/*
 * The DASH formats the app names by itag: the audio, video and caption formats the format
 * selection and the media capabilities single out, each with the mime type its container tells.
 * The tree names no itag number for any of them (as CodecSets says, the itag table is missing),
 * so each itag is -1, which no format stream carries (an unread one has 0): a lookup by it finds
 * no format until that table is there. The one exception is the caption format, whose itag the
 * stand-in API server gives its caption streams (1000, chosen): the caption controller and its
 * track store find a video's caption tracks by it.
 */
package unnamed;

import androidx.media3.common.MimeTypes;

public enum DashFormat {
    DASH_FMP4_AAC_51_HIGH(MimeTypes.AUDIO_MP4),
    DASH_FMP4_AAC_51_HIGH_CENC(MimeTypes.AUDIO_MP4),
    DASH_FMP4_AAC_HIGH_CENC(MimeTypes.AUDIO_MP4),
    DASH_FMP4_EAC3_51_HIGH(MimeTypes.AUDIO_MP4),
    DASH_FMP4_EAC3_51_HIGH_CENC(MimeTypes.AUDIO_MP4),
    DASH_FMP4_HE_AAC_ULTRALOW_LQ(MimeTypes.AUDIO_MP4),
    DASH_FMP4_H264_ULTRALOW_LQ(MimeTypes.VIDEO_MP4),
    DASH_FMP4_TT_FMT3(MimeTypes.APPLICATION_MP4, 1000),
    DASH_WEBM_OPUS_ULTRALOW_LQ(MimeTypes.AUDIO_WEBM),
    DASH_WEBM_VP9_ULTRALOW_LQ(MimeTypes.VIDEO_WEBM),
    DASH_WEBM_VP9_720P(MimeTypes.VIDEO_WEBM, 1280, 720),
    DASH_WEBM_VP9_1080P_HQ(MimeTypes.VIDEO_WEBM, 1920, 1080);

    public final int itag;
    public final String mimeType;
    /** The frame size its name gives (720p: 1280x720), -1 for a format whose name gives none. */
    public final int width;
    public final int height;

    DashFormat(String mimeType) {
        this(mimeType, -1, -1);
    }

    DashFormat(String mimeType, int itag) {
        this(mimeType, itag, -1, -1);
    }

    DashFormat(String mimeType, int width, int height) {
        this(mimeType, -1, width, height);
    }

    DashFormat(String mimeType, int itag, int width, int height) {
        this.itag = itag;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
    }
}
