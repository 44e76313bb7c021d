/*
 * Listens to the ads coordinator: each ad cue the coordinator handles is passed on to its
 * listeners (DefaultAdsCoordinator.dispatch).
 */
package unnamed;

public interface AdsCoordinatorListener {
    void onAdCue(AdCue cue);
}
