/*
 * The state of the node an element is converted in (the conversion context's, and the child
 * contexts' it hands on); NodeStateImpl holds the node's element sink.
 */
package unnamed;

public interface NodeState {
}
