/*
 * Told of each event of the start-up stream that MainApplication subscribes to.
 */
package unnamed;

public interface StreamListener {
    void onStreamEvent(Object event);
}
