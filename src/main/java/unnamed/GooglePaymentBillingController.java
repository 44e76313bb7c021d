/*
 * The billing controller of the main activity (the launchBillingFlow that FakeBuyFlagErrorHandler
 * names): a purchase or a transaction that a browse response starts (PurchaseBrowseAction,
 * TransactionStarter, events of the peer) opens the wallet's buy flow, with the purchase's params,
 * through a new GpayBuyFlowController, and the flow's end is reported: an error's message is
 * shown, and the payment controller's listeners are told of a cancellation or a finish.
 * The fake buy flag (a debug switch that shows a dialog in place of the wallet) is read as off: no
 * store holds it here, so the wallet always opens.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;
import androidx.lifecycle.Lifecycle;
import com.google.common.util.concurrent.Futures;
import java.util.function.Consumer;
import javax.inject.Provider;

public final class GooglePaymentBillingController implements Consumer, PaymentCallback {
    private static final String TAG = "GooglePaymentBilling";

    /** Builds a GpayBuyFlowController for each flow (GpayControllerFactory). */
    private final Provider buyFlowControllers;
    private final PaymentController paymentController;
    private final TickLogger tickLogger;

    public GooglePaymentBillingController(Provider buyFlowControllers, PaymentController paymentController, TickLogger tickLogger) {
        this.buyFlowControllers = buyFlowControllers;
        this.paymentController = paymentController;
        this.tickLogger = tickLogger;
    }

    /**
     * Starts the buy flow for the purchase and transaction events; other events are not its own. A
     * purchase hands on its response's params (ProtoNode79); a transaction renderer carries none.
     * No entity store is in the tree, so no flow carries a transaction id.
     */
    @Override
    public void accept(Object event) {
        if (event instanceof PurchaseBrowseAction) {
            ProtoPayloadHolder payload = ((PurchaseBrowseAction) event).model.response.f;
            ProtoNode79 purchase = payload != null && payload.b == 141221048 ? (ProtoNode79) payload.c : ProtoNode79.DEFAULT_INSTANCE;
            launchBillingFlow(bytes(purchase.params), bytes(purchase.clientParams), bytes(purchase.uiParams), "",
                    PurchaseRequestProto.DEFAULT_INSTANCE);
        } else if (event instanceof TransactionStarter) {
            launchBillingFlow(ImmutableByteString.d, ImmutableByteString.d, ImmutableByteString.d, "", PurchaseRequestProto.DEFAULT_INSTANCE);
        }
    }

    private static ImmutableByteString bytes(com.google.protobuf.ByteString value) {
        return value.isEmpty() ? ImmutableByteString.d : new ArrayBackedByteString(value.toByteArray());
    }

    /** Reads the fake buy flag, then starts the flow as FakeBuyFlagResultConsumer decides. */
    public void launchBillingFlow(ImmutableByteString params, ImmutableByteString clientParams, ImmutableByteString uiParams, String transactionId, PurchaseRequestProto request) {
        GpayBuyFlowController controller = (GpayBuyFlowController) this.buyFlowControllers.get();
        controller.timingLogger = this.tickLogger;
        FakeBuyFlagResultConsumer start = new FakeBuyFlagResultConsumer(controller, this, params, clientParams, uiParams, transactionId, request);
        Futures.addCallback(Futures.immediateFuture(Boolean.FALSE), new LifecycleAwareCallback(Lifecycle.State.INITIALIZED,
                controller.activity.getLifecycle(), start::accept, new FakeBuyFlagErrorHandler()::accept), LifecycleFutures.mainExecutor);
    }

    @Override
    public void onCancelled() {
        Log.i(TAG, "purchase cancelled");
        for (Object listener : this.paymentController.listenerRegistry.listeners.toArray()) {
            ((PaymentStateListener) listener).onCancelled();
        }
    }

    @Override
    public void onError(String errorMessage) {
        Log.i(TAG, "purchase failed: " + errorMessage);
        Toast.makeText(this.paymentController.activity, errorMessage, Toast.LENGTH_LONG).show();
        onFinished();
    }

    @Override
    public void onSuccess(Intent resultData) {
        Log.i(TAG, "purchase paid");
        onFinished();
    }

    private void onFinished() {
        for (Object listener : this.paymentController.listenerRegistry.listeners.toArray()) {
            ((PaymentStateListener) listener).onFinished();
        }
    }
}
