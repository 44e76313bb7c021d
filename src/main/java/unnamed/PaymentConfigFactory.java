/*
 * Makes the config of each payment controller PaymentControllerFactory builds: a new config on
 * each get().
 */
package unnamed;

public final class PaymentConfigFactory implements Factory {
    @Override
    public final PaymentConfig get() {
        return new PaymentConfig();
    }
}
