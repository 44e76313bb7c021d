/*
 * The settings a payment controller is built with (PaymentSettingsFactory). No file reads one.
 */
package unnamed;

public final class PaymentSettings {
}
