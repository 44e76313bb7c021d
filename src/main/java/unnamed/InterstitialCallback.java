/*
 * Told how an interstitial ad (or a chain of them) that AdTimelineController.playInterstitial
 * played ended.
 */
package unnamed;

public interface InterstitialCallback {
    void onComplete();

    void onError();
}
