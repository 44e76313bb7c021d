package unnamed;

/**
 * The tracer an activity's component hands out for its fragments and traced operations.
 */
public final class AccountTracker {
}
