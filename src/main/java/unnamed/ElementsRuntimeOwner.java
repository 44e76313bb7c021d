/*
 * The owner of an elements runtime that a node tree processor belongs to; measuring passes it
 * along to the node types.
 */
package unnamed;

public interface ElementsRuntimeOwner {
    /** Readies the runtime before one of its trees is attached to a view. */
    void prepareForAttach();
}
