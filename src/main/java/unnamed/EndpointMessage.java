/*
 * A request message that names the API server's endpoint it is sent to (search, ...): the request
 * queue sends a service request's message to the API server's URL with that name added.
 */
package unnamed;

public interface EndpointMessage {
    String endpoint();
}
