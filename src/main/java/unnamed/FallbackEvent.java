/*
 * Posted on the request's event dispatcher when a streaming watch request fails before any part
 * arrived and falls back to a plain request (FallbackErrorHandler).
 */
package unnamed;

public final class FallbackEvent {
}
