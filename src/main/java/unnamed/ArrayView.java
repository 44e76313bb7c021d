/*
 * A list of index lists read from a flat buffer: how many there are and the one at an index.
 */
package unnamed;

public interface ArrayView {
    int getCount();

    IndexListView getList(int index);
}
