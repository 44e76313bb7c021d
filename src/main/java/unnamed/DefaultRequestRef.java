/*
 * What a Onesie fetch reports its request to: prepare() before the request is sent, sendEvent()
 * for its events. The shared sink (an EventSink) keeps nothing of a single request and ignores
 * both; an EventTracker records them.
 */
package unnamed;

public interface DefaultRequestRef {
    default void prepare() {
    }

    default void sendEvent(Object event) {
    }
}
