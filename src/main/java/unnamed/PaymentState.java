/*
 * The state of a payment flow, made from three providers that it keeps unresolved
 * (PaymentStateFactory and PaymentControllerFactory hand them on as they are).
 */
package unnamed;

public final class PaymentState {
    public final ComponentProvider primaryProvider;
    public final ComponentProvider secondaryProvider;
    public final ComponentProvider tertiaryProvider;

    public PaymentState(ComponentProvider primaryProvider, ComponentProvider secondaryProvider, ComponentProvider tertiaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
    }
}
