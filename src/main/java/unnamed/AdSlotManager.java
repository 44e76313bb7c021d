/*
 * Schedules the ad requests of a playback: a request type (2 for the ads prepared when the
 * playback loads, 7 for those asked once the video plays, as AdBreakController sends them), the
 * request and the task that makes the slots of the request.
 */
package unnamed;

import java.util.function.Supplier;

public interface AdSlotManager {
    void schedule(int requestType, AdRequestPayload payload, Supplier slotTask);

    /** Schedules one slot as the slots of a request of the type, under the session's id. */
    default void enqueue(int requestType, String sessionId, AdSlotEvent event) {
        schedule(requestType, new AdRequestPayload(event, new AdRequestId(sessionId)),
                () -> java.util.Collections.singletonList(event.slot));
    }
}
