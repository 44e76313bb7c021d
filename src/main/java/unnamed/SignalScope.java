package unnamed;

/**
 * Where a signal registry's signals apply; DEFAULT is the whole app.
 */
public enum SignalScope {
    DEFAULT
}
