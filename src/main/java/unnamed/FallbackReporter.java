/*
 * Told of an ad break request that failed when the failure does not go to the DAI error logger:
 * the slot's trigger and the cue point id of the break.
 */
package unnamed;

public interface FallbackReporter {
    void report(SlotTrigger slotTrigger, String cuepointId);
}
