/*
 * The executor that service requests are sent through (handed to UnaryServiceRequest and to the
 * watch calls of StreamRequester); no file calls a member of it.
 */
package unnamed;

public interface RequestExecutor {
}
