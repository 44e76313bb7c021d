/*
 * The controller of one payment flow, as PaymentControllerFactory builds it for an activity: the
 * payment state, the service resolver, the identity, settings, listeners, purchase service,
 * executors and config it runs with. No file calls a member of it, so it holds them only.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import java.util.concurrent.Executor;

public final class PaymentController {
    public final FragmentActivity activity;
    public final PaymentState paymentState;
    public final ServiceResolver serviceResolver;
    public final IdentityProvider identityProvider;
    public final PaymentSettings settings;
    public final PaymentListenerRegistry listenerRegistry;
    public final PurchaseService purchaseService;
    public final Executor executor;
    public final CommandExecutor commandExecutor;
    public final PaymentConfig config;

    public PaymentController(FragmentActivity activity, PaymentState paymentState, ServiceResolver serviceResolver,
            IdentityProvider identityProvider, PaymentSettings settings, PaymentListenerRegistry listenerRegistry,
            PurchaseService purchaseService, Executor executor, CommandExecutor commandExecutor, PaymentConfig config) {
        this.activity = activity;
        this.paymentState = paymentState;
        this.serviceResolver = serviceResolver;
        this.identityProvider = identityProvider;
        this.settings = settings;
        this.listenerRegistry = listenerRegistry;
        this.purchaseService = purchaseService;
        this.executor = executor;
        this.commandExecutor = commandExecutor;
        this.config = config;
    }
}
