/*
 * Controls the ads placed on a content playback's timeline: a slot registers with its timeline
 * and is told (as an AdTimelineListener) when its ad is to start and when it has finished, and
 * unregisters when it stops.
 */
package unnamed;

public interface AdTimelineController {
    void register(AdTimeline timeline, AdTimelineListener listener);

    void unregister();
}
