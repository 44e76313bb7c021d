/*
 * The buffer controller an AbrStateBuilder is handed (its bufferController); no code of the tree
 * reads one through it.
 */
package unnamed;

public interface BufferController {
}
