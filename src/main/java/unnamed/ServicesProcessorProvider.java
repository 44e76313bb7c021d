/*
 * Gives the elements services of a collection's node trees, as the adapter hands them to its items
 * when they are released.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsServices;

import javax.inject.Provider;

public final class ServicesProcessorProvider implements Provider {
    public final ElementsServices services;

    public ServicesProcessorProvider(ElementsServices services) {
        this.services = services;
    }

    @Override
    public final Object get() {
        return services;
    }
}
