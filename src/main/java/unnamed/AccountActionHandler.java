package unnamed;

/**
 * Handles the actions taken on the account list (its footer items); the account presenter
 * factories hand it to the presenters they make.
 */
public interface AccountActionHandler {
}
