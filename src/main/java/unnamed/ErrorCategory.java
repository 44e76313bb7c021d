/*
 * The category a player error or log line is filed under.
 */
package unnamed;

public enum ErrorCategory {
    ABR,
    DRM,
    RENDER,
    ONESIE,
    EXCEPTION_CATEGORY_PLAYER
}
