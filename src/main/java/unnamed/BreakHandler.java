/*
 * The slot side of a media-break layout renderer: told when the layout started and when it
 * finished, with the reason.
 */
package unnamed;

public interface BreakHandler {
    void onLayoutStarted();

    void onLayoutFinished(PlaybackState layout, int reason);
}
