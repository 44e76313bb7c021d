/*
 * The controller of the account flows an account card starts; the flows only keep it, so it has
 * no members.
 */
package unnamed;

public interface FlowController {
}
