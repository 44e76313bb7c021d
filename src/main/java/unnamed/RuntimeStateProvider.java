/*
 * The elements runtime as LayoutBridge reads the state it keeps for each node (the retained state
 * a handler measures with): the runtime (ElementsRuntimeImpl) is the provider, and the bridge reads
 * its state map.
 */
package unnamed;

public interface RuntimeStateProvider {
}
