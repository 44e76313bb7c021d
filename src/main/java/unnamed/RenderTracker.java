/*
 * The render tracker that the request factories attach to a full request (RequestFactory2 only for
 * type 3, RequestFactory3 always). No file calls a member of it.
 */
package unnamed;

public final class RenderTracker {
}
