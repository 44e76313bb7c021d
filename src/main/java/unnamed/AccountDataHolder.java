package unnamed;

/**
 * Holds the account data that the account entries of the list show; the account presenter factory
 * hands it to the presenters it makes.
 */
public interface AccountDataHolder {
}
