/*
 * The optional binding of the payment error formatter: the value optional holds (an
 * OptionalProvider of a FlagStore) when present, else what provider gives, as
 * GpayControllerFactory reads the two parts.
 */
package unnamed;

import javax.inject.Provider;

public final class PaymentHandlerHolder implements Factory {
    public final ComponentProvider optional;
    public final Provider provider;

    public PaymentHandlerHolder(ComponentProvider optional, Provider provider) {
        this.optional = optional;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return ((FlagStore) ((OptionalProvider) this.optional).instance).orElseGet(this.provider::get);
    }
}
