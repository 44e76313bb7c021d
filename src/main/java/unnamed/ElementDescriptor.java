/*
 * Describes an element of a template for the node builders: e(key) tells whether it carries a
 * value under key (a style or flag key) and d(key) gives that value. The entry table hands one
 * out over a flat buffer (BufferHolder).
 */
package unnamed;

public interface ElementDescriptor {
    boolean e(Object key);

    Object d(Object key);
}
