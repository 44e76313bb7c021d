/*
 * Told when a layout renderer enters and exits its layout (with the exit reason), with the
 * context of the request the layout was made for.
 */
package unnamed;

public interface AdCallbacks {
    void onLayoutEntered(ExternalContext request, AdSlotRequest slot, PlaybackState layout);

    void onLayoutExited(ExternalContext request, AdSlotRequest slot, PlaybackState layout, int reason);
}
