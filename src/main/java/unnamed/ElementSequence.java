/*
 * A sequence of elements that can be walked again from the start: each iterator() call gives a new
 * iterator (ViewGroupChildIterable walks a view group's children).
 */
package unnamed;

public interface ElementSequence extends Iterable {
}
