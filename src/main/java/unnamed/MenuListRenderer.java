/*
 * Renders an item's menu into the model a popup presenter shows: the list of its items, in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MenuListRenderer {
    public List render(MenuRenderer menuRenderer) {
        return new ArrayList(menuRenderer.items);
    }
}
