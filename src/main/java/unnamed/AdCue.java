/*
 * An ad cue handed to the ads coordinator (AdsCoordinator.handleCue), which passes it on to its
 * listeners. No file of the tree reads a member of a cue, so it declares none.
 */
package unnamed;

public interface AdCue {
}
