/*
 * Gives the ad settings of the player (ReviewAdPresenter reads whether touches pass through).
 */
package unnamed;

public interface PlayerSettingsProvider {
    Settings2 settings();
}
