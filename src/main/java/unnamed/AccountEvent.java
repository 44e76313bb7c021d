package unnamed;

/**
 * Posted on the event hub when the signed-in account changes.
 */
public final class AccountEvent {
}
