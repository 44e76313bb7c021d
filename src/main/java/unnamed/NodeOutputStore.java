/*
 * Where the elements runtime keeps what a node's handler left from measure or layout (its measure
 * output), by element id and node id, so that the node's next layout starts from it.
 * LayoutBridge stores into it; the runtime (ElementsRuntimeImpl) is the store.
 */
package unnamed;

public interface NodeOutputStore {
    /** Keeps the output for the node of the element, replacing what was kept before. */
    void store(long elementId, int nodeId, Object output);
}
