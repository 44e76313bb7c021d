package unnamed;

/**
 * The engine of a player: the offset of its current window, and its position in the timeline it
 * plays. verifyThread throws when called off the player's thread.
 */
public abstract class PlayerEngine {
    /** The timeline state the engine plays. */
    public Object timeline;

    public abstract long getWindowOffset();

    public abstract void verifyThread();

    /** The position in microseconds within the given timeline state. */
    public abstract long getPositionUs(Object timeline);
}
