/*
 * Told by a PagerTabBar which tab the user selected (clicked), by position; PagerSelectionController
 * is the one listener.
 */
package unnamed;

public interface TabSelectionListener {
  void onTabSelected(int position);
}
