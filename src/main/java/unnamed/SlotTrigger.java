/*
 * An ad trigger: what makes a slot or layout enter, be fulfilled or expire. Each kind of trigger is
 * its own class, holding its id, type and what it waits for; the ad code tells them apart by class.
 * getTriggerTime() is the content time (ms) the trigger fires at: -1 for a trigger that waits for
 * an event rather than a time.
 */
package unnamed;

public interface SlotTrigger {
    default long getTriggerTime() {
        return -1L;
    }
}
