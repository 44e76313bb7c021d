/*
 * The state of a payment flow, made from three providers that it keeps unresolved
 * (PaymentStateFactory and PaymentControllerFactory hand them on as they are).
 */
package unnamed;

public final class PaymentState {
    public final btvs primaryProvider;
    public final btvs secondaryProvider;
    public final btvs tertiaryProvider;

    public PaymentState(btvs primaryProvider, btvs secondaryProvider, btvs tertiaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
    }
}
