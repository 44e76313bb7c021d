/*
 * What an ad layout's rendering adapter reports to: an error in the layout's rendering content,
 * a layout entry that failed (with its failure and the adapter's code), a layout exit with its
 * reason, and a slot entry that completed. The ad layout code that hosts the adapters is not in
 * the tree, so nothing implements it yet.
 */
package unnamed;

public interface AdRenderingContext {
    void reportError(String message);

    void failLayoutEntry(AdSlotRequest slot, PlaybackState layout, LayoutFailure failure, int code);

    void exitLayout(AdSlotRequest slot, PlaybackState layout, int reason);

    void completeEntry(AdSlotRequest slot);
}
