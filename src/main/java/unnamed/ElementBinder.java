/*
 * Binds one element's data into a view: bind shows the data with the list's context, getView gives
 * the bound view, unbind lets it go back to the view pool (ExtensionController is one; a panel's
 * header content is built around one, ContextBoundSupplier).
 */
package unnamed;

import android.view.View;

public interface ElementBinder {
    View getView();

    void unbind(ViewPoolRegistry pool);

    void bind(PresentContext context, Object data);
}
