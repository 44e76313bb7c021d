/*
 * Makes the fulfillment adapter for a slot request, or throws UnsupportedAdapterException when
 * none of its adapters serves the request.
 */
package unnamed;

public interface AdapterFactory {
    AdSlotAdapter create(AdSlotRequest adSlotRequest);
}
