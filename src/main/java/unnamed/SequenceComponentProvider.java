/*
 * Provides the sequence parts of a player; PlayerComponent extends it beside StateProvider. No file
 * calls a member of it yet.
 */
package unnamed;

public interface SequenceComponentProvider {
}
