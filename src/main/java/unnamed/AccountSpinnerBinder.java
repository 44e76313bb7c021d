package unnamed;

/**
 * Binds the progress spinner of an account entry while the account loads; the account presenter
 * factory hands it to the presenters it makes.
 */
public interface AccountSpinnerBinder {
}
