/*
 * What a VisibilityTracker reports visibility events to; the tracker only requires one (it has no
 * members any file calls).
 */
package unnamed;

public interface VisibilityEventSpec {
}
