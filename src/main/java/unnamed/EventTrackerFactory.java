/*
 * Makes the tracker of a request with its own parameters (handed to OnesieRequestManager).
 */
package unnamed;

public interface EventTrackerFactory {
    EventTracker create(RequestParams params);
}
