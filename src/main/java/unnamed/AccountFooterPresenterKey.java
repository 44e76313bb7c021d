package unnamed;

/**
 * The key type under which the presenters of the account footer list are pooled; only the class itself is used,
 * as a view-pool registry key.
 */
public final class AccountFooterPresenterKey {
    private AccountFooterPresenterKey() {
    }
}
