package unnamed;

/**
 * Controls which account of the account list is selected; the compact account presenters are made
 * with it.
 */
public interface AccountSelectionController {
}
