/*
 * Builds a new HeaderContent on each call from the panel's HeaderContentFactory. The element
 * binder and element cache are resolved from its providers and combined with the panel, its button
 * handler and its context. A null binder or context throws NullPointerException.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.function.Supplier;

import javax.inject.Provider;

public final class ContextBoundSupplier implements Supplier {
    public final PanelController panel;

    public ContextBoundSupplier(PanelController panel) {
        this.panel = panel;
    }

    @Override
    public final Object get() {
        PanelController panel = this.panel;
        HeaderContentFactory factory = panel.headerContentFactory;
        Provider provider = factory.elementBinderProvider;
        Context context = panel.requireContext();
        ElementBinder elementBinder = (ElementBinder) provider.get();
        Objects.requireNonNull(elementBinder);
        Object obj = factory.elementCacheProvider.get();
        Objects.requireNonNull(context);
        ElementCache elementCache = (ElementCache) obj;
        ButtonHandler buttonHandler = panel.buttonHandler;
        return new HeaderContent(elementBinder, elementCache, panel, buttonHandler, context);
    }
}
