/*
 * The menu item that MenuItemParams describe the creation of. No file reads a member of it.
 */
package unnamed;

public interface MenuItemData {
}
