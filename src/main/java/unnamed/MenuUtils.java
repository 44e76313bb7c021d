/*
 * Helpers of the item menus: the anchor a menu dialog is placed at (the nearest view, from the
 * given one up, that carries the anchor tag 2131429812) and a menu model without its hidden items.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class MenuUtils {
    private MenuUtils() {
    }

    /** The view, or its nearest ancestor, that carries the anchor tag; null when none does. */
    public static View findAnchor(View view) {
        for (Object current = view; current instanceof View; current = ((View) current).getParent()) {
            if (((View) current).getTag(2131429812) != null) {
                return (View) current;
            }
        }
        return null;
    }

    /** The model without the items at hiddenIndexes; a null list hides none. */
    public static List withHiddenItems(List model, List hiddenIndexes) {
        if (hiddenIndexes == null) {
            return model;
        }
        List shown = new ArrayList();
        for (int i = 0; i < model.size(); i++) {
            if (!hiddenIndexes.contains(i)) {
                shown.add(model.get(i));
            }
        }
        return shown;
    }
}
