/*
 * Told when an ad layout is entered, with the slot it runs in.
 */
package unnamed;

public interface LayoutEntryListener {
    void onLayoutEntered(AdSlotRequest slot, PlaybackState layout);
}
