/*
 * A map read by long key, such as the elements runtime's per-element maps by element id.
 */
package unnamed;

public interface LongKeyedMap {
    /** The value stored for the key, or null. */
    Object get(long key);
}
