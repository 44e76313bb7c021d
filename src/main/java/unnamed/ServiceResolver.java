/*
 * Resolves the services a payment controller calls (PaymentControllerFactory hands one to each
 * controller it builds). No file calls a member of it.
 */
package unnamed;

public interface ServiceResolver {
}
