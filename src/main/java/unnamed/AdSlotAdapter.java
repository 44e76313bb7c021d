/*
 * The base of the fulfillment adapters an AdapterFactory creates for a slot request: each holds
 * the AdapterContext it was made with, and start() registers its fulfillment function and
 * layout filter on that context.
 */
package unnamed;

public abstract class AdSlotAdapter {
    protected final AdapterContext context;

    protected AdSlotAdapter(AdapterContext context) {
        this.context = context;
    }

    public abstract void start();
}
