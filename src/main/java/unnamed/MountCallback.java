/*
 * What MountRunnable releases before it tears a host's tree down (optional: the runnable skips a
 * null one). Whoever posts the runnable hands it in; no class of the tree is one.
 */
package unnamed;

public interface MountCallback {
    void release();
}
