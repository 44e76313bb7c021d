/*
 * The payment debug settings: the payment environment the buy flow is to use (a PaymentEnvironment,
 * PRODUCTION when the future gives none), as a future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface PaymentDebugSettings {
    ListenableFuture getEnvironment();
}
