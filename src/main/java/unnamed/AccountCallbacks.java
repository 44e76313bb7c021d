package unnamed;

/**
 * The callbacks of the account list (taken when an account entry is acted on); the list presenter
 * factory hands them to the presenters it makes.
 */
public interface AccountCallbacks {
}
