/*
 * The main component's bindings of the buy flow: the billing controller that the peer's purchase
 * and transaction events reach, with the GpayControllerFactory and PaymentControllerFactory it
 * builds its controllers with (the result launcher registers on the peer's result callbacks).
 * Where the tree holds only the interface of a collaborator, the binding does what its comment
 * says and no more; each says so below.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.MessageLite;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

final class PaymentBindings {
    /** The dialogs are the platform's, as the theme draws them (the buy flow's and the main activity's). */
    static final DialogSettings PLATFORM_DIALOGS = new DialogSettings() {
        @Override
        public boolean delegatesToListener() {
            return false;
        }

        @Override
        public boolean disableAllCaps() {
            return false;
        }

        @Override
        public boolean showWindowBackground() {
            return true;
        }

        @Override
        public boolean isConversionEnabled() {
            return false;
        }

        @Override
        public boolean roundedCornersEnabled() {
            return false;
        }
    };

    private static final String TAG = "PaymentBindings";

    private PaymentBindings() {
    }

    static void bind(MainActivityPeer peer, MainActivity activity, ExperimentFlags flags, IdentityProvider identityProvider,
            AccountProvider accountProvider) {
        Context appContext = activity.getApplicationContext();
        ProvidedHolder activityHolder = new ProvidedHolder();
        activityHolder.delegate = new OptionalProvider(activity);
        ProviderHolder2 identity = new ProviderHolder2();
        identity.delegate = () -> identityProvider;
        // The payment environment, a debug setting (the "environment" of the app's "payments"
        // preferences, PRODUCTION when unset); a value that names no environment fails the future.
        SharedPreferences debugSettings = appContext.getSharedPreferences("payments", Context.MODE_PRIVATE);
        PaymentDebugSettings environment = () -> {
            try {
                return Futures.immediateFuture(PaymentEnvironment.valueOf(debugSettings.getString("environment", "PRODUCTION")));
            } catch (IllegalArgumentException e) {
                return Futures.immediateFailedFuture(e);
            }
        };
        // The flow's client events (FlowLogger, an interface only) are noted in the log.
        FlowLogger flowLogger = (action, flowType) -> Log.i(TAG, flowType + " action " + action.eventType);
        ProviderHolder2 errorLogger = new ProviderHolder2();
        ErrorLogger transactionLogger = new ErrorLogger();
        errorLogger.delegate = () -> transactionLogger;
        String paymentError = activity.getString(R.string.payment_error);
        // The main thread, where the wallet's stored callback data is reported.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        HostContext mainThread = new HostContext() {
            @Override
            public Disposable schedule(Runnable runnable) {
                mainHandler.post(runnable);
                return () -> mainHandler.removeCallbacks(runnable);
            }

            @Override
            public Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) {
                mainHandler.postDelayed(runnable, unit.toMillis(delay));
                return () -> mainHandler.removeCallbacks(runnable);
            }
        };
        DialogSettings dialogs = PLATFORM_DIALOGS;
        ExperimentMetadataProvider config = new ExperimentMetadataProvider(ConfigSource::new);
        InteractionTrackerModule dialogModule = new InteractionTrackerModule(
                new InteractionTrackerDeps(config, config, config, config), new ProviderHolder3(() -> dialogs));
        OptionalProvider flagStore = new OptionalProvider(new LazyHolder(flags));
        // The resources of the flow (ResourceProvider, an interface only): no file reads a member.
        ResourceProvider resources = new ResourceProvider() {
        };
        GpayControllerFactory buyFlowControllers = new GpayControllerFactory(
                new ResultActivityLauncherProvider(activityHolder, () -> peer.resultCallbacks),
                new ProviderWrapper(identity), () -> accountProvider, new FlowConfigHolder(appContext, flagStore),
                // No entity store is in the tree: the wallet's callback data is stored only under a
                // transaction's key, and the flows started here carry none.
                () -> null, () -> environment,
                new PaymentHandlerHolder(new OptionalProvider(EmptyLazy.INSTANCE), () -> new PaymentErrorFormatter(paymentError)),
                new AppComponent(appContext), errorLogger, () -> flowLogger, () -> resources, () -> activity,
                () -> mainThread, new DialogConfigProvider(dialogModule, new OptionalProvider(Optional.empty())),
                new FlagReaderProvider(() -> ExperimentState.current));

        // The payment controller; its service resolver and purchase service (interfaces only) are
        // called by no file; it runs on the main thread.
        ForwardingFactory paymentIdentity = new ForwardingFactory();
        paymentIdentity.a = () -> identityProvider;
        ForwardingFactory commands = new ForwardingFactory();
        commands.a = () -> peer.commandExecutor;
        ServiceResolver services = new ServiceResolver() {
        };
        PurchaseService purchases = new PurchaseService() {
        };
        // No file resolves the payment state's three providers: they give nothing.
        PaymentController paymentController = (PaymentController) new PaymentControllerFactory(() -> activity,
                new PaymentStateFactory(() -> null, () -> null, () -> null),
                new ServiceResolverFactory(() -> services, new FixedInstanceFactory(EmptyLazy.INSTANCE)), new ProviderWrapper(paymentIdentity),
                new PaymentSettingsFactory(), PaymentListenerRegistryHolder.registryProvider::get, () -> purchases,
                () -> (java.util.concurrent.Executor) mainHandler::post, commands, new PaymentConfigFactory()).get();

        // The latency ticks of the flow (TickLogger, an interface only) are noted in the log.
        TickLogger ticks = new TickLogger() {
            @Override
            public void logTick(String tickName) {
                Log.i(TAG, "tick " + tickName);
            }

            @Override
            public void logEvent(Enum event) {
                Log.i(TAG, "tick event " + event);
            }

            @Override
            public void logActionInfo(MessageLite actionInfo) {
                Log.i(TAG, "tick info " + actionInfo.getClass().getSimpleName());
            }
        };
        peer.eventDispatcher.listeners.add(new GooglePaymentBillingController(buyFlowControllers, paymentController, ticks));
        // The payment update: a command carrying it tells the controller's listener
        // registry that the payment state changed (PaymentExtensionListener, by its factory).
        ((MetadataCommandExecutor) peer.commandExecutor).put(PaymentUpdateCommand.command, PaymentUpdateCommand.commandExtension,
                (MetadataHandler) new PaymentExtensionListenerFactory(() -> paymentController.listenerRegistry).get());
    }
}
