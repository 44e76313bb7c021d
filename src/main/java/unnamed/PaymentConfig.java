/*
 * The config a payment controller is built with (PaymentConfigFactory). No file reads one.
 */
package unnamed;

public final class PaymentConfig {
}
