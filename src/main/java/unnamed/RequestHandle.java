/*
 * A started player request (PlayerRequestLoader.startRequest): cancel() stops the request, and the
 * Onesie load that came with it.
 */
package unnamed;

public interface RequestHandle {
    void cancel();
}
