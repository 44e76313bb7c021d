/*
 * The streaming session an AbrStateBuilder is handed (its streamingSession); no code of the tree
 * reads one through it.
 */
package unnamed;

public interface StreamingSession {
}
