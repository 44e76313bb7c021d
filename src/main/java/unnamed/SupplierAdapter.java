/*
 * Adapts an injection Provider to a java.util.function.Supplier. Each get() calls the provider
 * again and casts the result to BitmapDelivery.
 */
package unnamed;

import java.util.function.Supplier;

import javax.inject.Provider;

// Java 8 Supplier -> BitmapDelivery adapter
public final class SupplierAdapter implements Supplier {
    public final Provider provider;

    public SupplierAdapter(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return (BitmapDelivery) provider.get();
    }
}
