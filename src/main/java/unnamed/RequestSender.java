/*
 * Sends the requests of a service over the network.
 */
package unnamed;

public interface RequestSender {
}
