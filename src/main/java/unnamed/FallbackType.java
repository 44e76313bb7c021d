/*
 * The codec a video format offers to fall back to when no format of the list is supported;
 * NO_FALLBACK for a format that offers none.
 */
package unnamed;

public enum FallbackType {
    NO_FALLBACK,
    H264,
    VP9,
    AV1
}
