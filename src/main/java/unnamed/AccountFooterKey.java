package unnamed;

/**
 * The key type under which the presenters of the account list footer are pooled; only the class itself is used,
 * as a view-pool registry key.
 */
public final class AccountFooterKey {
    private AccountFooterKey() {
    }
}
