package unnamed;

/**
 * The model type of the account list spacers; the view-pool registry pools their presenters under
 * this class.
 */
public final class AccountSpacerKey {
}
