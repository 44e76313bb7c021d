/*
 * Coordinates the sessions of the session state; SessionStateFactory hands out the one its
 * provider gives. Nothing reads a member of it.
 */
package unnamed;

public interface SessionCoordinator {
}
