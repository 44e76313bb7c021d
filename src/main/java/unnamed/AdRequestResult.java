/*
 * The three trigger lists of a slot, as AdSlotFactory.createPlayerTriggerSet builds them: when it
 * enters, when it is fulfilled and when it expires.
 */
package unnamed;

public interface AdRequestResult {
}
