/*
 * Where the responses of one streamed request go: StreamRequester gives each stream part one over
 * the shared replay source, and WatchRequestConfig carries the watch request's. The watch config
 * only holds it, so the type has no members yet.
 */
package unnamed;

public final class ResponseSink {
}
