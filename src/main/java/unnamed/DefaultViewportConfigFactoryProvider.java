/*
 * Supplies a new DefaultViewportConfigFactory on every get call, built on a full-screen dimensions
 * supplier for the application Context.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.media.view.FullScreenViewportDimensionsSupplier;

public final class DefaultViewportConfigFactoryProvider implements Factory {
    private final ComponentProvider provider;

    public DefaultViewportConfigFactoryProvider(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider's instance is cast to ComponentHolder and its component to AppComponent;
        // any other types throw ClassCastException.
        Context context = ((AppComponent) ((ComponentHolder) this.provider.get()).component).contextHolder.context;
        FullScreenViewportDimensionsSupplier fullScreenViewportDimensionsSupplier =
                new FullScreenViewportDimensionsSupplier(context);
        return new DefaultViewportConfigFactory(fullScreenViewportDimensionsSupplier);
    }
}
