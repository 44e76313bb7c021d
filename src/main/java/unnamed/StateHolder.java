package unnamed;

/**
 * The server-side state of a playback session; entry is the current state, null until the server
 * sent one (INITIAL).
 */
public final class StateHolder {
    public static final StateHolder INITIAL = new StateHolder(null);

    public final StateEntry entry;

    public StateHolder(StateEntry entry) {
        this.entry = entry;
    }
}
