/*
 * Chooses which EndpointRequestHandler serves a given ProtoPlayerRequest.
 */
package unnamed;

public interface EndpointRouter {
    EndpointRequestHandler selectRouter(ProtoPlayerRequest request);
}
