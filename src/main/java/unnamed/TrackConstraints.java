package unnamed;

/**
 * The quality states of a track selection, for audio and video (the small level codes that
 * AbrStateBuilder.toAbrLevel maps).
 */
public final class TrackConstraints {
    public final int audioState;
    public final int videoState;

    public TrackConstraints(int audioState, int videoState) {
        this.audioState = audioState;
        this.videoState = videoState;
    }
}
