/*
 * The load controller a player is built with (PlayerDependencies.queue). No file calls a member of it yet, so it has none.
 */
package unnamed;

public interface LoadController {
}
