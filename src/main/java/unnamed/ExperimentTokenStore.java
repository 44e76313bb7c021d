/*
 * Where experiment tokens are kept by name and by id (ExperimentTokenHelper). No file reads a
 * member through it.
 */
package unnamed;

public interface ExperimentTokenStore {
}
