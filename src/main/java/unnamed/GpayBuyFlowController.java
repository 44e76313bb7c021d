/*
 * Builds the wallet buy-flow intent and starts it for a result. startBuyFlow copies the byte
 * inputs and asks buildBuyFlowIntent for an intent. On success it launches the intent with a
 * PaymentResultReceiver that holds this controller, then logs that the transaction flow started.
 * buildBuyFlowIntent picks a theme, which an experiment may give a custom style, and resolves the
 * buyer account. It then fills the reused WalletIntentBuilder with the account, environment flag,
 * params and a buy-flow config. A missing account makes the intent null, and the flow ends with a
 * formatted error and no launch.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import com.google.android.gms.wallet.firstparty.WalletCustomTheme;
import com.google.android.gms.wallet.shared.ApplicationParameters;
import com.google.android.gms.wallet.shared.BuyFlowConfig;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Collections;

import java.util.Map;
import java.util.UUID;

import javax.inject.Provider;

public final class GpayBuyFlowController {
    /**
     * Launches the built intent; its boolean result decides whether the start of the flow is
     * logged.
     */
    private final ResultActivityLauncher activityLauncher;
    /**
     * Used together with accountProvider: the identity provider's current identity is mapped to
     * the buyer Account.
     */
    public final IdentityProvider identityProvider;
    private final AccountProvider accountProvider;
    public final FlowConfigProvider flowConfigProvider;
    /** Hands out the EntityStoreFactory the receiver stores the wallet's callback data through. */
    public final Provider entityStoreProvider;
    /**
     * Created once from the context in the constructor and reused by every buildBuyFlowIntent call
     * rather than rebuilt per flow.
     */
    private final WalletIntentBuilder intentBuilder;
    /** Hands out the PaymentDebugSettings (the payment environment). */
    public final Provider debugSettingsProvider;
    public final PaymentErrorFormatter errorFormatter;
    public final ErrorLogger clearcutLogger;
    public final FlowLogger purchaseFlowLogger;
    /**
     * Not set by the constructor; while it is null, startBuyFlow skips the timing tick.
     */
    public TickLogger timingLogger;
    public final ResourceProvider resourceProvider;
    public final FragmentActivity activity;
    public final HostContext scheduler;
    public final DialogConfig walletComponent;
    /**
     * Read while building the theme: its values may carry a client config whose experiment map can
     * turn on a custom theme style.
     */
    private final ExperimentState walletOptions;

    public GpayBuyFlowController(ResultActivityLauncher activityLauncher, IdentityProvider identityProvider, AccountProvider accountProvider, FlowConfigProvider flowConfigProvider, Provider entityStoreProvider, Provider debugSettingsProvider, PaymentErrorFormatter errorFormatter, Context context, ErrorLogger clearcutLogger, FlowLogger purchaseFlowLogger, ResourceProvider resourceProvider, FragmentActivity activity, HostContext scheduler, DialogConfig walletComponent, ExperimentState walletOptions) {
        this.activityLauncher = activityLauncher;
        this.identityProvider = identityProvider;
        this.accountProvider = accountProvider;
        this.flowConfigProvider = flowConfigProvider;
        this.entityStoreProvider = entityStoreProvider;
        this.debugSettingsProvider = debugSettingsProvider;
        this.errorFormatter = errorFormatter;
        this.intentBuilder = new WalletIntentBuilder(context);
        this.clearcutLogger = clearcutLogger;
        this.purchaseFlowLogger = purchaseFlowLogger;
        this.resourceProvider = resourceProvider;
        this.activity = activity;
        this.scheduler = scheduler;
        this.walletComponent = walletComponent;
        this.walletOptions = walletOptions;
    }

    /**
     * Returns null when no buyer account is found. environment only sets the environment flag;
     * params is always stored under the buy-flow params extra; clientParams must be non-null
     * because its length is read.
     */
    private final Intent buildBuyFlowIntent(PaymentEnvironment environment, byte[] params, byte[] clientParams) {
        // All three theme fields get the same fixed value; the experiment check below may add a
        // style bundle.
        WalletCustomTheme theme = new WalletCustomTheme();
        theme.a = 2132086072;
        theme.b = 2132086072;
        theme.c = 2132086072;
        if (this.walletOptions.counter + 15 >= 0) {
            boolean flag = ExperimentFlags.instance.enabled;
        }
        boolean flag2 = ExperimentFlags.instance.enabled;
        ExperimentValues experimentValues = this.walletOptions.values;
        if (experimentValues != null) {
            ClientConfig experimentConfig2;
            // Uses the cached config when there is one; otherwise parses one from the source and
            // falls back to ClientConfig's default instance when parsing yields no value.
            if (experimentValues.config == null) {
                ProtoSource source = experimentValues.source;
                ClientConfig defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                ResultHolderImpl resultHolderImpl = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                    source.writeTo(resultHolderImpl);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    ErrorReporter.report(th);
                    RuntimeSupport.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                Object value = resultHolderImpl.value();
                if (value != null) {
                    defaultInstance = (ClientConfig) value;
                }
                experimentConfig2 = defaultInstance;
            } else {
                experimentConfig2 = experimentValues.config;
            }
            ExperimentConfig experimentConfig = experimentConfig2.experiments;
            // A config without an experiment map uses the default instance, so the lookup below
            // just finds no entry.
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            Map unmodifiableMap = Collections.unmodifiableMap(experimentConfig.values);
            Long valueOf = Long.valueOf(45643397);
            // The entry is looked up under a fixed Long key. A missing entry, a non-boolean value
            // case or a false value leaves the theme without a style bundle.
            ConfigValue configValue = (ConfigValue) unmodifiableMap.get(valueOf);
            // A boolean experiment value switches the wallet UI to custom theme style 2.
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                // The bundle is created only when needed, so a theme without the experiment
                // carries none.
                if (theme.d == null) {
                    theme.d = new Bundle();
                }
                theme.d.putInt("customThemeStyle", 2);
            }
        }
        Account account = null;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (false) {
                throw (GooglePlayServicesRepairableException) null;
            }
            if (false) {
                throw (GooglePlayServicesNotAvailableException) null;
            }
            // A failure of any of the three caught types is logged and leaves account null, which
            // the check below turns into a null return.
            account = this.accountProvider.getAccount(this.identityProvider.getIdentity());
        } catch (RemoteException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e2) {
            String str = "Failed to get buyer account in buy flow: ".concat(e2.toString());
            ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.payment, "youtubePayment::GpayController ".concat(str));
        }
        if (account == null) {
            ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.payment, "youtubePayment::GpayController Failure: Buyer account is null.");
            return null;
        }
        WalletIntentBuilder walletIntentBuilder = this.intentBuilder;
        ApplicationParameters applicationParameters = walletIntentBuilder.paramsHolder.value;
        applicationParameters.b = account;
        // PRODUCTION and STAGING give 1; any other environment, including null, gives 0.
        applicationParameters.a = (environment == PaymentEnvironment.PRODUCTION || environment == PaymentEnvironment.STAGING) ? 1 : 0;
        walletIntentBuilder.intent.putExtra("com.google.android.gms.wallet.firstparty.EXTRA_PARAMS", params);
        applicationParameters.e = 1;
        try {
            applicationParameters.f = theme;
        } catch (UnsupportedOperationException e3) {
        }
        // Non-empty client params go under two extra keys. An empty array removes both keys, so
        // values put by an earlier call on the reused builder do not remain, and a warning is
        // logged.
        if (clientParams.length > 0) {
            Intent intent = this.intentBuilder.intent;
            intent.putExtra("com.google.android.gms.wallet.firstparty.EXTRA_UNENCRYPTED_PARAMS", clientParams);
            intent.putExtra("com.google.android.gms.wallet.firstparty.EXTRA_CLIENT_PARAMETERS", clientParams);
        } else {
            Intent intent = this.intentBuilder.intent;
            intent.removeExtra("com.google.android.gms.wallet.firstparty.EXTRA_UNENCRYPTED_PARAMS");
            intent.removeExtra("com.google.android.gms.wallet.firstparty.EXTRA_CLIENT_PARAMETERS");
            ECatcherLog.log(ECatcherLog.Level.WARNING, ECatcherLog.Category.payment, "youtubePayment::GpayController buyFlowClientParameters is not found, fallback to non-NGBF UI.");
        }
        WalletIntentBuilder walletIntentBuilder2 = this.intentBuilder;
        BuyFlowConfig buyFlowConfig = walletIntentBuilder2.configHolder.value;
        // The config always takes the current application parameters; its id is generated once and
        // kept on later calls.
        buyFlowConfig.b = walletIntentBuilder2.paramsHolder.value;
        if (buyFlowConfig.a == null) {
            buyFlowConfig.a = UUID.randomUUID().toString();
        }
        Intent intent2 = walletIntentBuilder2.intent;
        intent2.putExtra("com.google.android.gms.wallet.buyFlowConfig", buyFlowConfig);
        // A value of 0 means unset, so the first recorded build time is kept on later calls.
        if (intent2.getLongExtra("com.google.android.gms.wallet.intentBuildTimeMs", 0) == 0) {
            intent2.putExtra("com.google.android.gms.wallet.intentBuildTimeMs", SystemClock.elapsedRealtime());
        }
        // params was put above, so this throws only when params is null and there is no
        // initialization token extra either.
        if (intent2.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_PARAMS") == null && intent2.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_INITIALIZE_TOKEN") == null) {
            throw new IllegalArgumentException("Either buyflow params or initialization token is required");
        }
        // Limits resolution to that one package, so only its components can receive the intent.
        intent2.setPackage("app.revanced.android.gms");
        return intent2;
    }

    /**
     * Copies both byte inputs, and an empty input becomes the shared empty array. If no intent can
     * be built, the callback gets the error message formatted from no error and nothing is
     * launched. The result comes back under request code 906.
     */
    public final void startBuyFlow(ImmutableByteString buyParamsBytes, ImmutableByteString clientParamsBytes, ImmutableByteString uiParamsBytes, String transactionId, PurchaseRequestProto flowRequest, PaymentCallback callback, PaymentEnvironment environment) {
        byte[] buyParamsArray = ByteArrays.empty;
        int size = buyParamsBytes.size();
        if (size != 0) {
            buyParamsArray = new byte[size];
            buyParamsBytes.copyTo(buyParamsArray, 0, 0, size);
        }
        int clientParamsSize = clientParamsBytes.size();
        byte[] byteArray2 = ByteArrays.empty;
        if (clientParamsSize != 0) {
            byteArray2 = new byte[clientParamsSize];
            clientParamsBytes.copyTo(byteArray2, 0, 0, clientParamsSize);
        }
        Intent buildBuyFlowIntent = buildBuyFlowIntent(environment, buyParamsArray, byteArray2);
        if (buildBuyFlowIntent == null) {
            callback.onError(this.errorFormatter.formatError(null));
            return;
        }
        // A false return from launchForResult skips all of the start logging below.
        if (this.activityLauncher.launchForResult(buildBuyFlowIntent, 906, new PaymentResultReceiver(this, uiParamsBytes, transactionId, flowRequest, callback))) {
            TransactionLogData flowEventCollector = new TransactionLogData();
            // The token is set on the log data only when the UI params are non-empty.
            if (uiParamsBytes.size() != 0) {
                flowEventCollector.token = uiParamsBytes;
            }
            ErrorLogger errorLogger = this.clearcutLogger;
            // When the logger is enabled, a TRANSACTION_FLOW_STARTED event is built, stamped with
            // the dispatcher's current time and dispatched. Otherwise the transaction proto is
            // wrapped as the payload of an image log event under a fixed payload case and logged
            // directly.
            if (errorLogger.enabled) {
                LoadEvent loadEvent = errorLogger.createEvent(flowEventCollector.toProtoBuilder(), TransactionEventType.TRANSACTION_FLOW_STARTED);
                EventDispatcher dispatcher = loadEvent.context.dispatcher;
                loadEvent.timestamp = dispatcher.currentTimestamp();
                dispatcher.dispatch(loadEvent);
            } else {
                ImageLogEventBuilder eventBuilder = (ImageLogEventBuilder) ImageLogEvent.DEFAULT_INSTANCE.newBuilderForType();
                TransactionLogProto flowMessage = (TransactionLogProto) flowEventCollector.toProtoBuilder().build();
                eventBuilder.ensureMutable();
                ImageLogEvent imageLogEvent = (ImageLogEvent) eventBuilder.instance();
                // getClass() throws NullPointerException if the built proto is null, before it is
                // stored.
                flowMessage.getClass();
                imageLogEvent.payload = flowMessage;
                imageLogEvent.payloadCase = 176;
                errorLogger.log((ImageLogEvent) eventBuilder.build());
            }
            TickLogger timingLogger = this.timingLogger;
            // The tick is logged only if a timing logger was assigned after construction.
            if (timingLogger != null) {
                timingLogger.logTick("ttc");
            }
        }
    }
}
