/*
 * The event a request's tracker is sent when the request starts.
 */
package unnamed;

public final class RequestStartEvent {
}
