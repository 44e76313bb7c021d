package unnamed;

/**
 * The model type of the account entries; the view-pool registry pools their presenters under this
 * class.
 */
public final class AccountPresenterKeyTwo {
}
