/*
 * What a slot request's fulfillment reports to (through the AdapterContext): the layout made for
 * the slot (null when the slot gets none), or the failure that stopped it.
 */
package unnamed;

public interface AdapterDelegate {
    void onLayoutFulfilled(AdSlotRequest slot, PlaybackState layout);

    void onFulfillmentFailed(AdSlotRequest slot, Throwable error);
}
