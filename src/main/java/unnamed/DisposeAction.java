package unnamed;

/** A step run once when a subscription is disposed. */
public interface DisposeAction {
    void dispose();
}
