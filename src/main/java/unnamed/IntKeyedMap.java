/*
 * A map read by int key, such as the paint units or layers of a tree by node id.
 */
package unnamed;

public interface IntKeyedMap {
    /** The value stored for the key, or null. */
    Object get(int key);
}
