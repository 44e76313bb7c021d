/*
 * Handles the activity result of the payment flow for request code 906, logs the outcome and
 * reports it to a PaymentCallback. Result code -1 means success, 0 means cancellation, and any
 * other code means failure. Each path logs one or more transaction events: load events when the
 * controller's event logger enables them, plain client events otherwise. On success with an
 * integration key and a result intent, the callback tokens in the intent are saved to the entity
 * store first, and the success callback fires only after that commit completes.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.wallet.firstparty.ExitResult;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.common.io.BaseEncoding;

final class PaymentResultReceiver implements ActivityResultCallback {
    final GpayBuyFlowController controller;
    /**
     * Attached to each transaction event, but only when its d() is non-zero.
     */
    private final ImmutableByteString paymentToken;
    /**
     * Entity store key for the callback data. A null or empty key skips storing entirely and
     * reports success at once.
     */
    private final String integrationKey;
    /**
     * May be null. A null request skips flow-error logging on failure but still reports the error
     * to the callback.
     */
    private final PurchaseRequestProto request;
    public final PaymentCallback callback;

    public PaymentResultReceiver(GpayBuyFlowController gpayBuyFlowController, ImmutableByteString paymentToken, String integrationKey, PurchaseRequestProto request, PaymentCallback paymentCallback) {
        this.controller = gpayBuyFlowController;
        this.paymentToken = paymentToken;
        this.integrationKey = integrationKey;
        this.request = request;
        this.callback = paymentCallback;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for any other request code are ignored completely: no logging and no callback.
        if (requestCode != 906) {
            return;
        }
        TransactionLogData resultLog = new TransactionLogData();
        // For example, result code 5 gives a message built by LogHelper.format from the prefix and
        // 5, while -1 gives "Successful payment".
        resultLog.message = resultCode == -1 ? "Successful payment" : LogHelper.format(resultCode, "Received payment result callback with resultCode: ");
        ImmutableByteString token = this.paymentToken;
        if (token.d() != 0) {
            resultLog.token = token;
        }
        GpayBuyFlowController gpayBuyFlowController = this.controller;
        ErrorLogger eventLogger = gpayBuyFlowController.clearcutLogger;
        boolean loadEventsEnabled = eventLogger.useLoadEvents;
        // The logging choice is read once here and reused for the failure and success events
        // below. The same two-way split repeats for each event, and only the payloadCase number
        // and event type differ.
        if (loadEventsEnabled) {
            LoadEvent loadEvent = eventLogger.createEvent(resultLog.toProtoBuilder(), TransactionEventType.TRANSACTION_FLOW_PAYMENT_CALL_BACK_RECEIVED);
            EventDispatcher dispatcher = loadEvent.context.dispatcher;
            // The event is stamped with the dispatcher's clock before it is dispatched.
            loadEvent.timestamp = dispatcher.currentTimestamp();
            dispatcher.dispatch(loadEvent);
        } else {
            ImageLogEventBuilder eventBuilder = (ImageLogEventBuilder) ImageLogEvent.DEFAULT_INSTANCE.newBuilderForType();
            TransactionLogProto logProto = (TransactionLogProto) resultLog.toProtoBuilder().build();
            eventBuilder.ensureMutable();
            ImageLogEvent clientEvent = (ImageLogEvent) eventBuilder.instance();
            // Throws NullPointerException if the built log proto is null, before it is stored as
            // the payload.
            logProto.getClass();
            clientEvent.payload = logProto;
            clientEvent.payloadCase = 387;
            eventLogger.log((ImageLogEvent) eventBuilder.build());
        }
        // From here on, -1 goes on to the success block, 0 goes to the cancel block, and any other
        // code takes the failure block, which returns early.
        if (resultCode != -1) {
            if (resultCode != 0) {
                TransactionLogData failureLog = new TransactionLogData();
                // The token is set here even when its d() is zero, unlike the other events.
                failureLog.token = token;
                failureLog.errorType = 5;
                if (loadEventsEnabled) {
                    LoadEvent loadEvent = eventLogger.createEvent(failureLog.toProtoBuilder(), TransactionEventType.TRANSACTION_FLOW_FAILED);
                    EventDispatcher dispatcher = loadEvent.context.dispatcher;
                    loadEvent.timestamp = dispatcher.currentTimestamp();
                    dispatcher.dispatch(loadEvent);
                } else {
                    ImageLogEventBuilder eventBuilder = (ImageLogEventBuilder) ImageLogEvent.DEFAULT_INSTANCE.newBuilderForType();
                    TransactionLogProto logProto = (TransactionLogProto) failureLog.toProtoBuilder().build();
                    eventBuilder.ensureMutable();
                    ImageLogEvent clientEvent = (ImageLogEvent) eventBuilder.instance();
                    logProto.getClass();
                    clientEvent.payload = logProto;
                    clientEvent.payloadCase = 179;
                    eventLogger.log((ImageLogEvent) eventBuilder.build());
                }
                PurchaseRequestProto purchaseRequest = this.request;
                // The flow error goes to the purchase flow logger only when there is a request to
                // attach it to.
                if (purchaseRequest != null) {
                    String debugMessage = "";
                    Bundle exitBundle;
                    ExitResult exitResult;
                    // Exit details come only from the bundle extra in the result intent. A missing
                    // intent or bundle leaves both messages as empty strings.
                    if (data != null
                            && (exitBundle = data.getBundleExtra("com.google.android.gms.wallet.firstparty.EXTRA_EXIT_RESULT_BUNDLE"))
                            != null) {
                        exitResult = new ExitResult();
                        // Missing keys fall back to the defaults given here. apiErrorReason uses
                        // Bundle's own default of 0.
                        exitResult.a = exitBundle.getInt("paymentsExitCode", 402);
                        exitResult.b = exitBundle.getString("debugMessage", "");
                        exitResult.c = exitBundle.getInt("playBillingExitCode", 0);
                        exitResult.d = exitBundle.getInt("apiErrorReason");
                    } else {
                        exitResult = null;
                    }
                    String exitCodeMessage;
                    if (exitResult != null) {
                        // For example, an exit code of 7 gives "Payments Exit Code: 7", with the
                        // bundle's debug message alongside.
                        exitCodeMessage = "Payments Exit Code: " + exitResult.a;
                        debugMessage = exitResult.b;
                    } else {
                        exitCodeMessage = "";
                    }
                    PurchaseFlowLogHelper.logFlowEvent(gpayBuyFlowController.purchaseFlowLogger, purchaseRequest, 11, PurchaseFlowLogHelper.buildFlowEvent(3, exitCodeMessage, debugMessage));
                }
                // Result code 1 gets an Error carrying a localized string before formatting. Every
                // other failure code formats a null error.
                if (resultCode == 1) {
                    FragmentActivity activity = gpayBuyFlowController.activity;
                    PaymentCallback paymentCallback = this.callback;
                    Resources resources = activity.getResources();
                    Error error = new Error(resources.getString(2132018451));
                    paymentCallback.onError(gpayBuyFlowController.errorFormatter.formatError(error));
                } else {
                    this.callback.onError(gpayBuyFlowController.errorFormatter.formatError(null));
                }
                // The warning is logged after the callback has run, so a callback that throws
                // stops it from being written.
                String logMessage = "youtubePayment::GpayController "
                        .concat(LogHelper.format(resultCode, "WalletAPI error result with resultCode: "));
                ECatcherLog.log(ECatcherLog.Level.WARNING, ECatcherLog.Category.payment, logMessage);
                // Returning here keeps a failure from falling through to the cancel or success
                // handling.
                return;
            }
            // The callback is told about the cancellation before the cancel event is logged.
            this.callback.onCancelled();
            TransactionLogData cancelLog = new TransactionLogData();
            cancelLog.message = "Payment Result";
            ImmutableByteString cancelToken = this.paymentToken;
            if (cancelToken.d() != 0) {
                cancelLog.token = cancelToken;
            }
            ErrorLogger cancelLogger = this.controller.clearcutLogger;
            // The logging flag is read again from the controller's event logger, and the
            // load-event path returns at once.
            if (cancelLogger.useLoadEvents) {
                LoadEvent loadEvent = cancelLogger.createEvent(cancelLog.toProtoBuilder(), TransactionEventType.TRANSACTION_FLOW_CANCELLED);
                EventDispatcher dispatcher = loadEvent.context.dispatcher;
                loadEvent.timestamp = dispatcher.currentTimestamp();
                dispatcher.dispatch(loadEvent);
                return;
            }
            ImageLogEventBuilder eventBuilder = (ImageLogEventBuilder) ImageLogEvent.DEFAULT_INSTANCE.newBuilderForType();
            TransactionLogProto logProto = (TransactionLogProto) cancelLog.toProtoBuilder().build();
            eventBuilder.ensureMutable();
            ImageLogEvent clientEvent = (ImageLogEvent) eventBuilder.instance();
            logProto.getClass();
            clientEvent.payload = logProto;
            clientEvent.payloadCase = 177;
            cancelLogger.log((ImageLogEvent) eventBuilder.build());
            return;
        }
        // The success event carries no message, only the token when its d() is non-zero.
        TransactionLogData successLog = new TransactionLogData();
        if (token.d() != 0) {
            successLog.token = token;
        }
        if (loadEventsEnabled) {
            LoadEvent loadEvent = eventLogger.createEvent(successLog.toProtoBuilder(), TransactionEventType.TRANSACTION_FLOW_PAYMENT_SUCCEEDED);
            EventDispatcher dispatcher = loadEvent.context.dispatcher;
            loadEvent.timestamp = dispatcher.currentTimestamp();
            dispatcher.dispatch(loadEvent);
        } else {
            ImageLogEventBuilder eventBuilder = (ImageLogEventBuilder) ImageLogEvent.DEFAULT_INSTANCE.newBuilderForType();
            TransactionLogProto logProto = (TransactionLogProto) successLog.toProtoBuilder().build();
            eventBuilder.ensureMutable();
            ImageLogEvent clientEvent = (ImageLogEvent) eventBuilder.instance();
            logProto.getClass();
            clientEvent.payload = logProto;
            clientEvent.payloadCase = 329;
            eventLogger.log((ImageLogEvent) eventBuilder.build());
        }
        String key = this.integrationKey;
        // With an empty key, nothing is stored and onSuccess below receives the intent unchanged,
        // which may be null.
        if (!TextUtils.isEmpty(key)) {
            if (data != null) {
                if (!TextUtils.isEmpty(key)) {
                    // The store is chosen for the identity current at the moment the result
                    // arrives.
                    EntityStore entityStore = ((EntityStoreFactory) gpayBuyFlowController.entityStoreProvider.get()).forIdentity(gpayBuyFlowController.identityProvider.getIdentity());
                    CallbackDataProtoBuilder callbackData = (CallbackDataProtoBuilder) CallbackDataProto.DEFAULT_INSTANCE.newBuilderForType();
                    // Each of the three extras is optional. A missing one leaves its field and
                    // presence bit unset in the callback data.
                    byte[] integratorToken = data.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_INTEGRATOR_CALLBACK_DATA_TOKEN");
                    if (integratorToken != null) {
                        // Guava's base64 encoding (no file shows which encoding; chosen).
                        String encoded = BaseEncoding.base64().encode(integratorToken);
                        callbackData.ensureMutable();
                        CallbackDataProto callbackDataProto = (CallbackDataProto) callbackData.instance();
                        callbackDataProto.bitField0 |= 1;
                        callbackDataProto.integratorCallbackToken = encoded;
                    }
                    byte[] clientToken = data.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_CLIENT_CALLBACK_DATA_TOKEN");
                    if (clientToken != null) {
                        // Guava's base64 encoding (no file shows which encoding; chosen).
                        String encoded = BaseEncoding.base64().encode(clientToken);
                        callbackData.ensureMutable();
                        CallbackDataProto callbackDataProto = (CallbackDataProto) callbackData.instance();
                        callbackDataProto.bitField0 |= 2;
                        callbackDataProto.clientCallbackToken = encoded;
                    }
                    byte[] analyticsToken = data.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_SERVER_ANALYTICS_TOKEN");
                    if (analyticsToken != null) {
                        int length = analyticsToken.length;
                        ImmutableByteString analyticsBytes;
                        // An empty array maps to the shared empty ImmutableByteString.d. Any other array is
                        // bounds-checked and copied, so later changes to the intent's array cannot
                        // alter the stored bytes.
                        if (length == 0) {
                            analyticsBytes = ImmutableByteString.d;
                        } else {
                            ImmutableByteString.t(0, length, length);
                            byte[] copy = new byte[length];
                            System.arraycopy(analyticsToken, 0, copy, 0, length);
                            analyticsBytes = new ArrayBackedByteString(copy);
                        }
                        callbackData.ensureMutable();
                        CallbackDataProto callbackDataProto = (CallbackDataProto) callbackData.instance();
                        analyticsBytes.getClass();
                        callbackDataProto.bitField0 |= 4;
                        callbackDataProto.serverAnalyticsToken = analyticsBytes;
                    }
                    String entityKey = this.integrationKey;
                    entityKey.getClass();
                    // The key is already known to be non-empty here because of the check above, so
                    // this guard does not fire on this path.
                    if (entityKey.isEmpty()) {
                        throw new IllegalStateException("key cannot be empty");
                    }
                    EntityUpdateProtoBuilder updateBuilder = (EntityUpdateProtoBuilder) EntityUpdateProto.DEFAULT_INSTANCE.newBuilderForType();
                    updateBuilder.ensureMutable();
                    EntityUpdateProto update = (EntityUpdateProto) updateBuilder.instance();
                    update.bitField0 |= 1;
                    update.key = entityKey;
                    EntityUpdateWrapper updateWrapper = new EntityUpdateWrapper(updateBuilder);
                    EntityPayloadProtoBuilder payloadBuilder = (EntityPayloadProtoBuilder) EntityPayloadProto.DEFAULT_INSTANCE.newBuilderForType();
                    CallbackDataProto builtCallbackData = (CallbackDataProto) callbackData.build();
                    payloadBuilder.ensureMutable();
                    EntityPayloadProto payload = (EntityPayloadProto) payloadBuilder.instance();
                    builtCallbackData.getClass();
                    payload.payload = builtCallbackData;
                    // payloadCase 3 records which variant the payload field holds, matching the
                    // callback data just assigned.
                    payload.payloadCase = 3;
                    EntityPayloadProto builtPayload = (EntityPayloadProto) payloadBuilder.build();
                    EntityUpdateProtoBuilder wrappedBuilder = updateWrapper.builder;
                    wrappedBuilder.ensureMutable();
                    EntityUpdateProto wrappedUpdate = (EntityUpdateProto) wrappedBuilder.instance();
                    builtPayload.getClass();
                    wrappedUpdate.payload = builtPayload;
                    wrappedUpdate.bitField0 |= 2;
                    EntityMutation mutation = new EntityUpdateMutation((EntityUpdateProto) wrappedBuilder.build());
                    // The mutation is put first and then committed. The commit result is a
                    // completable that is observed below.
                    EntityTransaction transaction = entityStore.newTransaction();
                    transaction.put(mutation);
                    CommandResult completable = transaction.commit();
                    HostContext scheduler = this.controller.scheduler;
                    scheduler.getClass();
                    // The commit is wrapped with the controller's scheduler before the completion
                    // action is attached.
                    CompletableObserveOn scheduled = new CompletableObserveOn(completable, scheduler);
                    RxMapper assemblyHook = RxStreamHooks.p;
                    // Report success once the callback data has been stored.
                    CallbackIntentRunnable onComplete = new CallbackIntentRunnable(this, data);
                    Scheduler2 emptyConsumer = RxCoreFunctions.d;
                    RxAction emptyAction = RxCoreFunctions.c;
                    // The completion runnable sits in the completion slot. The other slots get
                    // empty consumers and actions, and the observer created below receives the
                    // result.
                    CompletablePeek peek = new CompletablePeek(scheduled, emptyConsumer, emptyConsumer, onComplete, emptyAction);
                    RxMapper assemblyHook2 = RxStreamHooks.p;
                    CommandObserver observer = new CommandObserver();
                    try {
                        RxBiFunction subscribeHook = RxStreamHooks.v;
                        // Subscribing starts the commit, and this method returns without reaching
                        // the onSuccess call below. Success is reported later by
                        // CallbackIntentRunnable.
                        peek.a.subscribe(new CompletablePeekObserver(peek, observer));
                        return;
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        RxFatalErrors.a(e);
                        RxStreamHooks.a(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                        npe.initCause(e);
                        throw npe;
                    }
                }
                return;
            }
            // When a key is set but no intent was returned, success is reported with a null
            // intent.
            data = null;
        }
        // Reached only when the key is empty or the intent is null, so nothing waits on the entity
        // store.
        this.callback.onSuccess(data);
    }
}
