/*
 * Chooses which EndpointHandler serves a given ProtoPlayerRequest.
 */
package unnamed;

public interface EndpointRouter {
    EndpointHandler selectRouter(ProtoPlayerRequest request);
}
