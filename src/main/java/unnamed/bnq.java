package unnamed;

/**
 * The lifecycle an activity hands out from getLifecycle: observers added to it follow the
 * activity's lifecycle.
 */
public abstract class bnq {
    /** Adds an observer that follows this lifecycle from now on. */
    public abstract void b(Object observer);
}
