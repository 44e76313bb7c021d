/*
 * The manager of a player's video sequence, which PlayerComponent hands out (getSequence). No file
 * calls a member of it yet.
 */
package unnamed;

public interface SequenceManager {
}
