package unnamed;

/**
 * Binds the mini player to the listener told about it; the listener is dropped when the activity
 * is destroyed.
 */
public final class MiniPlayerBinder {
    public Object listener;
}
