/*
 * The header content of an engagement panel, made by ContextBoundSupplier: the element binder and
 * element cache, the panel, its button handler and its context. No file reads a member yet; it
 * carries them as given.
 */
package unnamed;

import android.content.Context;

public final class HeaderContent {
    public final ElementBinder elementBinder;
    public final ElementCache elementCache;
    public final PanelController panel;
    public final ButtonHandler buttonHandler;
    public final Context context;

    public HeaderContent(ElementBinder elementBinder, ElementCache elementCache, PanelController panel,
            ButtonHandler buttonHandler, Context context) {
        this.elementBinder = elementBinder;
        this.elementCache = elementCache;
        this.panel = panel;
        this.buttonHandler = buttonHandler;
        this.context = context;
    }
}
