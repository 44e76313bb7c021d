/*
 * The background playback controls (the media notification) that BackgroundTransitioner shows
 * while playing in the background: show and hide them, refresh them now or when due, and reset
 * them when the player service goes away.
 */
package unnamed;

public interface BackgroundController {
    void show(boolean playing);

    void hide(boolean clearing);

    void refresh();

    void refreshImmediately();

    void reset(boolean clearing);
}
