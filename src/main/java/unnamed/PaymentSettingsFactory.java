/*
 * Makes the settings of each payment controller PaymentControllerFactory builds: new settings on
 * each get().
 */
package unnamed;

public final class PaymentSettingsFactory implements Factory {
    @Override
    public final PaymentSettings get() {
        return new PaymentSettings();
    }
}
