/*
 * A fallback a playback has taken, kept in an EnumSet across playbacks: DRM_SDR_FALLBACK asks the
 * licence server for SDR formats only.
 */
package unnamed;

public enum FallbackFlag {
    DRM_SDR_FALLBACK
}
