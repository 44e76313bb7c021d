/*
 * Decides how a buy flow starts once the fake buy flag has been read. If the flag is null or
 * false, it asks the debug settings for the payment environment. When that future completes, it
 * starts the real buy flow through PaymentRetryHandler on success or PaymentFailureHandler on
 * failure. If the flag is true, it instead shows a dialog that reports success, failure or
 * cancellation to the PaymentCallback without any payment taking place.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.Futures;

import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FakeBuyFlagResultConsumer implements ResultConsumer {
  public final GpayBuyFlowController controller;
  public final PaymentCallback callback;
  public final ImmutableByteString challengeBytes;
  public final ImmutableByteString authBytes;
  public final ImmutableByteString clientOfflineLogsExpId;
  public final String tag;
  public final PurchaseRequestProto request;

  public FakeBuyFlagResultConsumer(GpayBuyFlowController controller, PaymentCallback callback, ImmutableByteString challengeBytes, ImmutableByteString authBytes, ImmutableByteString clientOfflineLogsExpId, String tag, PurchaseRequestProto request) {
    this.controller = controller;
    this.callback = callback;
    this.challengeBytes = challengeBytes;
    this.authBytes = authBytes;
    this.clientOfflineLogsExpId = clientOfflineLogsExpId;
    this.tag = tag;
    this.request = request;
  }

  @Override
  public final void accept(Object obj) {
    GpayBuyFlowController gpayBuyFlowController = this.controller;
    PaymentCallback paymentCallback = this.callback;
    Boolean bool = (Boolean) obj;
    // A null flag counts as false, so the real flow is the default.
    if (bool == null || !bool.booleanValue()) {
      LifecycleOwner lifecycleOwner = gpayBuyFlowController.activity;
      ListenableFuture future = ((PaymentDebugSettings) gpayBuyFlowController.debugSettingsProvider.get()).getEnvironment();
      PaymentFailureHandler failureHandler = new PaymentFailureHandler(gpayBuyFlowController, this.challengeBytes, this.authBytes, this.clientOfflineLogsExpId, this.tag, this.request, paymentCallback);
      PaymentRetryHandler successHandler = new PaymentRetryHandler(gpayBuyFlowController, this.challengeBytes, this.authBytes, this.clientOfflineLogsExpId, this.tag, this.request, paymentCallback);
      Executor mainExecutor = LifecycleFutures.mainExecutor;
      Lifecycle lifecycle = lifecycleOwner.getLifecycle();
      Lifecycle.State minimumState = Lifecycle.State.INITIALIZED;
      // Binding the future to the lifecycle must happen on the main thread. Otherwise this throws
      // IllegalStateException and no flow starts.
      if (Looper.myLooper() != Looper.getMainLooper()) {
        throw new IllegalStateException("Not in application's main thread");
      }
      // The handlers run only while the activity's lifecycle is at least INITIALIZED. The success
      // handler comes first and the failure handler second.
      LifecycleAwareCallback lifecycleCallback = new LifecycleAwareCallback(minimumState, lifecycle, successHandler::accept, failureHandler::accept);
      Executor listenerExecutor = LifecycleFutures.mainExecutor;
      long traceValue = Tracing.sequence;
      // Run the callback within the current trace, or a new one if there is none.
      TraceState traceState = (TraceState) Traces.threadState.get();
      Trace currentTrace = traceState.trace;
      // Traces.EMPTY counts the same as having no trace.
      Trace trace = currentTrace == null || currentTrace == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState) : currentTrace;
      TracedCallback tracedCallback = new TracedCallback(trace, lifecycleCallback);
      // The bound callback runs on the main executor once the environment future completes,
      // whether it succeeds or fails.
      Futures.addCallback(future, tracedCallback, listenerExecutor);
    } else {
      DialogConfig dialogConfig = gpayBuyFlowController.walletComponent;
      FragmentActivity activity = gpayBuyFlowController.activity;
      DialogSettings themeConfig = dialogConfig.settings;
      // Title and message come from string resources. Each button, and cancelling the dialog, maps
      // to exactly one PaymentCallback method.
      new StyledAlertDialogBuilder(activity, themeConfig.disableAllCaps(), themeConfig.showWindowBackground()).setTitle(2132018449).setMessage(2132018448).setPositiveButton("Succeed", new SucceedClickListener(paymentCallback)).setNegativeButton("Fail", new FailClickListener(gpayBuyFlowController, paymentCallback)).setOnCancelListener(new CancelClickListener(paymentCallback)).create().show();
    }
  }
}
