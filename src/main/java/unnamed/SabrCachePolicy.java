package unnamed;

/**
 * Whether a playback gets the SABR segment caches. Only on-demand playbacks do: a live stream has
 * no fixed segments to keep, so its caches stay null.
 */
public final class SabrCachePolicy {
    private SabrCachePolicy() {
    }

    public static boolean isCacheEnabled(PlaybackSession session) {
        return !session.isLiveStream;
    }
}
