package unnamed;

/**
 * An audio track a video offers: its id and display name, whether it is the default track, and
 * the extra flag its builder passes. Tracks sort by display name.
 */
public final class AudioTrack implements Comparable<AudioTrack> {
    public final String id;
    public final String displayName;
    public final boolean isDefault;
    public final boolean extra;

    public AudioTrack(String id, String displayName, boolean isDefault, boolean extra) {
        this.id = id;
        this.displayName = displayName;
        this.isDefault = isDefault;
        this.extra = extra;
    }

    @Override
    public int compareTo(AudioTrack other) {
        return displayName.compareTo(other.displayName);
    }
}
