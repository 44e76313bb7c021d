/*
 * Starts the buy flow in the PRODUCTION environment when the environment lookup fails. The failure
 * is not inspected, so a broken debug setting still leads to a real purchase flow.
 */
package unnamed;

public final class PaymentFailureHandler implements ResultConsumer {
  public final GpayBuyFlowController controller;
  public final ImmutableByteString challengeBytes;
  public final ImmutableByteString authBytes;
  public final ImmutableByteString clientOfflineLogsExpId;
  public final String tag;
  public final PurchaseRequestProto request;
  public final PaymentCallback callback;

  public PaymentFailureHandler(GpayBuyFlowController controller, ImmutableByteString challengeBytes, ImmutableByteString authBytes, ImmutableByteString clientOfflineLogsExpId, String tag, PurchaseRequestProto request, PaymentCallback callback) {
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
    // All captured request data and the callback are passed through unchanged; only the
    // environment is fixed.
    controller.startBuyFlow(challengeBytes, authBytes, clientOfflineLogsExpId, tag, request, callback, PaymentEnvironment.PRODUCTION);
  }
}
