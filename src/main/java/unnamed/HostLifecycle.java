/*
 * The lifecycle of the host a render context is weakly tied to (its reference); a child context
 * made by ElementsSurfaceFactory takes it as its scope. No member is read.
 */
package unnamed;

public interface HostLifecycle {
}
