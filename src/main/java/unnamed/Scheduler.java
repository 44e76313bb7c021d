/*
 * The app's event bus as the player's classes see it: getEvents gives the stream on which every
 * posted event of the given class arrives.
 */
package unnamed;

public interface Scheduler {
    RxPublishSubject getEvents(Class eventType);
}
