/*
 * The media source finder a player is built with (PlayerDependencies.sourceFinder, from the media cache binding). No file calls a member of it yet, so it has none.
 */
package unnamed;

public interface SourceFinder {
}
