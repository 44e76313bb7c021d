package unnamed;

/** The handle of a read BufferedRangeCache started: the pusher that runs the read. */
public final class ReadHandle {
    public final MediaPusher pusher;

    public ReadHandle(MediaPusher pusher) {
        this.pusher = pusher;
    }
}
