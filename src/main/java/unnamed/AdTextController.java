/*
 * The controller of an ad badge label, which AdTextPresenter holds as its detail; nothing calls it,
 * so it has no members.
 */
package unnamed;

public interface AdTextController {
}
