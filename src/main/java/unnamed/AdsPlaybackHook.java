/*
 * A playback hook of the player component (its playback and its interstitial hook), handed to the
 * ads coordinator (DefaultAdsCoordinator) in a list. The coordinator only holds it; no file of the
 * tree calls a member of it, so it declares none.
 */
package unnamed;

public interface AdsPlaybackHook {
}
