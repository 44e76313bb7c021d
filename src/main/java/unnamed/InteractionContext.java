/*
 * How the user reached a command (ViewGeometryAttacher reads a TouchInteractionContext's touch
 * point from it).
 */
package unnamed;

public interface InteractionContext {
}
