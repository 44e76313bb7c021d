package unnamed;

/**
 * The model type of the special account list items; the view-pool registry pools their presenters
 * under this class.
 */
public final class AccountSpecialKey {
}
