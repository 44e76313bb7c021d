package unnamed;

/**
 * The model type of the account status items; the view-pool registry pools their presenters under
 * this class.
 */
public final class AccountStatusKey {
}
