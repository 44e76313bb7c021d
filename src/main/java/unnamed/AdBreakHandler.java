/*
 * A break handler that is also told when a media layout's slot is ready to play it.
 */
package unnamed;

public interface AdBreakHandler extends BreakHandler {
    void onLayoutReady(PlaybackState layout);
}
