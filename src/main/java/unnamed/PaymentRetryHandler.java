/*
 * Starts the buy flow with the payment environment resolved from the debug settings, passing
 * through the challenge, auth bytes, log id, tag, request and callback it captured.
 */
package unnamed;

public final class PaymentRetryHandler implements ResultConsumer {
  public final GpayBuyFlowController controller;
  public final ImmutableByteString challengeBytes;
  public final ImmutableByteString authBytes;
  public final ImmutableByteString clientOfflineLogsExpId;
  public final String tag;
  public final PurchaseRequestProto request;
  public final PaymentCallback callback;

  public PaymentRetryHandler(GpayBuyFlowController controller, ImmutableByteString challengeBytes, ImmutableByteString authBytes, ImmutableByteString clientOfflineLogsExpId, String tag, PurchaseRequestProto request, PaymentCallback callback) {
    this.controller = controller;
    this.challengeBytes = challengeBytes;
    this.authBytes = authBytes;
    this.clientOfflineLogsExpId = clientOfflineLogsExpId;
    this.tag = tag;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public final void accept(Object obj) {
    PaymentEnvironment environment = (PaymentEnvironment) obj;
    // A null environment falls back to PRODUCTION, the same environment PaymentFailureHandler
    // uses.
    if (environment == null) {
      environment = PaymentEnvironment.PRODUCTION;
    }
    controller.startBuyFlow(challengeBytes, authBytes, clientOfflineLogsExpId, tag, request, callback, environment);
  }
}
