/*
 * What a list position holds (ListState.components): its component tree, or null when it has none.
 */
package unnamed;

import com.facebook.litho.ComponentTree;

public interface TreeHolder {
  ComponentTree getComponentTree();
}
