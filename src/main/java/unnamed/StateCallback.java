package unnamed;

/** Told of each new player state of the playback it was set on. */
public interface StateCallback {
    void onStateChanged(PlayerState playerState);
}
