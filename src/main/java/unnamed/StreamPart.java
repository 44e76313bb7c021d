/*
 * A part of a streamed request, as the requester announces each one (StreamRequestedEvent,
 * StreamPartRegisteredEvent): every WatchPart is one.
 */
package unnamed;

public interface StreamPart {
}
