package unnamed;

/**
 * The model type of the account list titles; the view-pool registry pools their presenters under
 * this class.
 */
public final class AccountTitleKey {
}
