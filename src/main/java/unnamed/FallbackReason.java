/*
 * Why the player falls back to another configuration. PlaybackFallbackHandler branches on the
 * ordinals of DRM_SDR_FALLBACK (9), DISABLE_AV1 (17) and DISABLE_PLATYPUS (19, the reason that also
 * reports "sabr.fallback"); the other constants keep the order the handler names them in, and each
 * tag is its name in lower case (both chosen).
 */
package unnamed;

public enum FallbackReason {
    DISABLE_GAPLESS("disable_gapless"),
    SFR_FALLBACK("sfr_fallback"),
    GL_FALLBACK("gl_fallback"),
    PROGRESSIVE_FALLBACK("progressive_fallback"),
    SAME_CONDITION("same_condition"),
    ENABLE_LIBVPX("enable_libvpx"),
    SW_CODEC_FALLBACK("sw_codec_fallback"),
    DAV1D_SAME_CONDITION("dav1d_same_condition"),
    DISABLE_DAV1D("disable_dav1d"),
    DRM_SDR_FALLBACK("drm_sdr_fallback"),
    DISABLE_LIBVPX("disable_libvpx"),
    LIVE_HEAD("live_head"),
    EXO_PROXYABLE_FORMAT_FALLBACK("exo_proxyable_format_fallback"),
    DRM_NEW_MEDIA_DRM("drm_new_media_drm"),
    DRM_L3_ENFORCED_FALLBACK("drm_l3_enforced_fallback"),
    DRM_NEW_MANAGER("drm_new_manager"),
    NETWORK_UNAVAILABLE("network_unavailable"),
    DISABLE_AV1("disable_av1"),
    SABR_RETRY_FORMAT_ERROR("sabr_retry_format_error"),
    DISABLE_PLATYPUS("disable_platypus"),
    PROGRESSIVE_FALLBACK_FAIL("progressive_fallback_fail");

    public final String tag;

    FallbackReason(String tag) {
        this.tag = tag;
    }
}
