/*
 * Why a subtitle track event was sent: DEFAULT (among others a track republished after a format
 * change, SubtitleFormatListener); COMPOSITE_VIDEO_CHANGED a change
 * that the caption controller gives change code 5.
 */
package unnamed;

public enum SubtitleChangeReason {
    DEFAULT,
    COMPOSITE_VIDEO_CHANGED
}
