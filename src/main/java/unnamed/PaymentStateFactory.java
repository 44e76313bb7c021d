/*
 * Makes a new PaymentState from its three providers on every get(), passing them unresolved. The
 * fields are public so PaymentControllerFactory can read them directly.
 */
package unnamed;

public final class PaymentStateFactory implements Factory {
    public final ComponentProvider primaryProvider;
    public final ComponentProvider secondaryProvider;
    public final ComponentProvider tertiaryProvider;

    public PaymentStateFactory(ComponentProvider primaryProvider, ComponentProvider secondaryProvider, ComponentProvider tertiaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
    }

    @Override
    public final Object get() {
        return new PaymentState(this.primaryProvider, this.secondaryProvider, this.tertiaryProvider);
    }
}
