/*
 * Supplies one TabSpec per item in the controller's items list, in the same order, reading the
 * list afresh on every getTabs call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemsSupplier implements TabSource {
  final PagerSelectionController controller;

  public ItemsSupplier(PagerSelectionController pagerSelectionController) {
    this.controller = pagerSelectionController;
  }

  @Override
  public final List getTabs() {
    List source = controller.items;
    source.getClass();
    int size = source.size();

    ArrayList result = new ArrayList(size);
    Iterator iterator = source.iterator();

    while (iterator.hasNext()) {
      PageItem item = (PageItem) iterator.next();
      TabSpec page = item.getTabSpec();

      if (page == null) {
        // Items without a spec get a default one, so the result always has one entry per item and
        // tab positions match item positions.
        page = new TabSpecBuilder().build();
      }

      result.add(page);
    }
    return result;
  }
}
