/*
 * A started player request (the player request loader's startRequest): cancel() stops the request,
 * and the Onesie load that came with it.
 */
package unnamed;

public interface RequestHandle {
    void cancel();
}
