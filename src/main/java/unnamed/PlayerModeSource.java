package unnamed;

/**
 * The player's mode: {@link #mode} is the mode now, {@link #modes} the stream of player states the
 * modes are read from.
 */
public final class PlayerModeSource {
    public final RxBehaviorSubject modes;
    public PlayerMode mode;

    public PlayerModeSource(RxBehaviorSubject modes) {
        this.modes = modes;
    }
}
