package unnamed;

/**
 * The model type of the compact account items; the view-pool registry pools their presenters under
 * this class.
 */
public final class AccountCompactPresenterKey {
}
