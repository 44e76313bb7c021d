/*
 * The items a collection node shows for one bind, as the node tree processor hands them to the
 * node type: how many there are and each by its position.
 */
package unnamed;

public interface ContentSource {
    int count();

    Object get(int index);
}
