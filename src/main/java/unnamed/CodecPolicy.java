/*
 * The video decoder a playback is held to, as the codec setting (CacheContext.getEnumSetting)
 * gives it: DEFAULT lets CapabilitySupplier pick among every usable path; each other value allows
 * only its one path (H.264 or VP9 through MediaCodec, VP9 through a hardware MediaCodec or
 * libvpx with GL output, AV1 through MediaCodec or a hardware MediaCodec).
 */
package unnamed;

public enum CodecPolicy {
    DEFAULT,
    H264_MEDIA_CODEC,
    VP9_MEDIA_CODEC,
    VP9_MEDIA_CODEC_HW,
    VP9_LIBVPX_GL,
    AV1_MEDIA_CODEC,
    AV1_MEDIA_CODEC_HW
}
