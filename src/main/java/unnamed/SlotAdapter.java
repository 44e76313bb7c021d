/*
 * The controller of a slot that plays (such as AdPlaybackController for player-bytes slots):
 * startAd starts it with the metadata of the trigger that entered it, stopAd stops it.
 */
package unnamed;

public interface SlotAdapter {
    void startAd(AdSlotList triggerMetadata);

    void stopAd();
}
