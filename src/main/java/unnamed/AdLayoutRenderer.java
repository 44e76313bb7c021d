/*
 * The renderer of one ad layout of a player-bytes slot (a media or media-break layout):
 * getLayoutData is the layout it renders; it is told when the layout starts and has started, when
 * it idles, and when the ad break ends, with the reason.
 */
package unnamed;

public interface AdLayoutRenderer {
    PlaybackState getLayoutData();

    void onSlotStart();

    void onSlotStarted();

    void onSlotIdle();

    void onAdBreakEnd(int reason);
}
