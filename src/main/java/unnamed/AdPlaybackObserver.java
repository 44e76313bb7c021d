/*
 * The observer of the ad playback that the prepare task holds. No file calls a member of it.
 */
package unnamed;

public interface AdPlaybackObserver {
}
