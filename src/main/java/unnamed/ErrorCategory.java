/*
 * The category a player error or log line is filed under (DEFAULT when no other fits; LIBVPX and
 * DAV1D for the errors of those software decoders).
 */
package unnamed;

public enum ErrorCategory {
    ABR,
    DRM,
    RENDER,
    ONESIE,
    EXCEPTION_CATEGORY_PLAYER,
    LIBVPX,
    DAV1D,
    DEFAULT
}
