package unnamed;

/**
 * The key type under which the presenters of the compact account item are pooled; only the class itself is used,
 * as a view-pool registry key.
 */
public final class AccountCompactPresenterKey {
    private AccountCompactPresenterKey() {
    }
}
