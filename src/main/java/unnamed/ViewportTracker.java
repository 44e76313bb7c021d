/*
 * The viewport tracker an engagement panel section view is made with; its users only keep it.
 */
package unnamed;

public interface ViewportTracker {
}
