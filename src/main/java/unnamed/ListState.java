/*
 * The state of an elements list (ElementsRecycler.state): whether it is enabled, its tree, the
 * first and last visible positions (-1 while unset) and the holder of each position.
 */
package unnamed;

import com.facebook.litho.ComponentTree;

import java.util.ArrayList;
import java.util.List;

public final class ListState {
  public boolean enabled;
  public ComponentTree tree;
  public int firstVisible = -1;
  public int lastVisible = -1;
  public final List<TreeHolder> components = new ArrayList<>();
}
