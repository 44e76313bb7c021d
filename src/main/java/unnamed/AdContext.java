/*
 * The metadata an ad slot or layout runs with (AdSlotRequest.getContext()): get(Class) finds the
 * entry of that key class, null when there is none. AdSlotList is one.
 */
package unnamed;

public interface AdContext {
    Object get(Class key);
}
