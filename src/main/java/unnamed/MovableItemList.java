/*
 * A list whose items can be moved: moveItem moves the item at fromPosition to toPosition and says
 * whether both positions were valid.
 */
package unnamed;

public interface MovableItemList {
    boolean moveItem(int fromPosition, int toPosition);
}
