/*
 * The player-scoped component (a ComponentImpl, as AdBreakController reads a holder's component)
 * with the providers of the player's two ad hooks, the playback and the interstitial hook, that
 * the ads coordinator's factory takes from it.
 */
package unnamed;

import javax.inject.Provider;

public class MainPlayerComponent extends ComponentImpl {
    public Provider playbackHookProvider;
    public Provider interstitialHookProvider;
}
