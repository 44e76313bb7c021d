package unnamed;

/**
 * The model type of the account footer lists; the view-pool registry pools their presenters under
 * this class.
 */
public final class AccountFooterPresenterKey {
}
