/*
 * The logger of the player requests, which the requester's provider resolves with the requester's
 * other collaborators; no member of it is called here.
 */
package unnamed;

public interface RequestLogger {
}
