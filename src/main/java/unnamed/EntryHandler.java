/*
 * Handles the entries a BackgroundPresenter presents (the component hands one to
 * ExecutorPresenterProvider); no file calls a member of it.
 */
package unnamed;

public interface EntryHandler {
}
