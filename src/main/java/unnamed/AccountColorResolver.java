package unnamed;

/**
 * Resolves the colours of the account list items; the status presenter factory hands it to the
 * presenters it makes.
 */
public interface AccountColorResolver {
}
