/*
 * An ad trigger: what makes a slot or layout enter, be fulfilled or expire. Each kind of trigger is
 * its own class, holding its id, type and what it waits for; the ad code tells them apart by class.
 */
package unnamed;

public interface SlotTrigger {
}
