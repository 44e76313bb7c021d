/*
 * What the ad timeline controller tells a slot registered with it: that its ad is to start, has
 * finished, is idle, or was reset.
 */
package unnamed;

public interface AdTimelineListener {
    void scheduleAdStart();

    void onAdFinished();

    void onAdIdle();

    void onAdReset();
}
