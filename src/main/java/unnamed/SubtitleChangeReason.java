/*
 * Why a subtitle track event was sent; DEFAULT is the one reason the tree gives (a track
 * republished after a format change, SubtitleFormatListener).
 */
package unnamed;

public enum SubtitleChangeReason {
    DEFAULT
}
