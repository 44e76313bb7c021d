/*
 * An element a visibility tracker watches (what a TrackedElementFactory makes): the visual element
 * it is logged as.
 */
package unnamed;

public interface TrackedElement extends VisualElementContainer {
}
