package unnamed;

/**
 * The track kinds a DRM license covers, by wire number. The numbers besides UNSPECIFIED (0) are
 * this build's own, so a number from server data that matches none gives null.
 */
public enum DrmTrackType {
    DRM_TRACK_TYPE_UNSPECIFIED(0),
    DRM_TRACK_TYPE_AUDIO(1),
    DRM_TRACK_TYPE_VIDEO(2);

    public final int number;

    DrmTrackType(int number) {
        this.number = number;
    }

    /** The type with the number, or null for an unknown number. */
    public static DrmTrackType forNumber(int number) {
        for (DrmTrackType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
