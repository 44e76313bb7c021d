/*
 * The video codec switches of the media config: whether AV1 may be offered without an experiment
 * (allowAv1), whether the device's AV1 decoder is probed before the app's own AV1 decoder is
 * offered (probeAv1), and whether HDR playback may fall back to the app's own decoder when that
 * probe fails (allowAv1Fallback). Unset fields read as false.
 */
package unnamed;

public final class VideoFlags {
    /** The flags before the server sent any: everything unset. */
    public static final VideoFlags DEFAULT = new VideoFlags();

    public boolean allowAv1;
    public boolean probeAv1;
    public boolean allowAv1Fallback;
}
