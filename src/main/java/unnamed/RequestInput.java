/*
 * What a caller gives a ServiceRequestHandler to build a request from: the continuation token
 * (null for none) and the request context the request carries.
 */
package unnamed;

public interface RequestInput {
    String getToken();

    Object getRequestContext();
}
