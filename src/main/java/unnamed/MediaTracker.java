/*
 * The media tracker a player is built with (PlayerDependencies.formatSelector): the configured one, or DefaultMediaTracker. No file calls a member of it yet, so it has none.
 */
package unnamed;

public interface MediaTracker {
}
