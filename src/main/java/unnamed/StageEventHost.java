/*
 * A host that follows the player's video stages: it is registered on the event bus, and is
 * started once its stage reaches 2 (StageEventDispatcher moves the stage to 3 first).
 */
package unnamed;

public abstract class StageEventHost {
    public int stage;

    public abstract void start();
}
