/*
 * The trigger lists of a slot: entry, fulfillment and expiration triggers.
 */
package unnamed;

public final class AdRequestResultImpl implements AdRequestResult {
    public final ReadOnlyList entryTriggers;
    public final ReadOnlyList fulfillmentTriggers;
    public final ReadOnlyList expirationTriggers;

    public AdRequestResultImpl(ReadOnlyList entryTriggers, ReadOnlyList fulfillmentTriggers, ReadOnlyList expirationTriggers) {
        this.entryTriggers = entryTriggers;
        this.fulfillmentTriggers = fulfillmentTriggers;
        this.expirationTriggers = expirationTriggers;
    }
}
