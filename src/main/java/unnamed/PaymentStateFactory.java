/*
 * Makes a new PaymentState from its three providers on every get(), passing them unresolved. The
 * fields are public so PaymentControllerFactory can read them directly.
 */
package unnamed;

public final class PaymentStateFactory implements btvn {
    public final btvs primaryProvider;
    public final btvs secondaryProvider;
    public final btvs tertiaryProvider;

    public PaymentStateFactory(btvs primaryProvider, btvs secondaryProvider, btvs tertiaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
    }

    @Override
    public final Object get() {
        return new PaymentState(this.primaryProvider, this.secondaryProvider, this.tertiaryProvider);
    }
}
