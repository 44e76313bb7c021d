/*
 * Sends the requests of a service over the network: the browse service's sender adds each request
 * to the app's request queue.
 */
package unnamed;

public interface RequestSender {
    void send(BaseInnerTubeRequest request);
}
