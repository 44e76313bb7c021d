/*
 * Starts a PaymentStatusProto builder with an optional log experiment id, skipped when null, and a
 * payment status that is always written.
 */
package unnamed;

final class PaymentStatusProtos {
  public static final PaymentStatusProtoBuilder newBuilder(ImmutableByteString clientOfflineLogsExpId, int paymentStatus) {
    PaymentStatusProtoBuilder builder = (PaymentStatusProtoBuilder) PaymentStatusProto.DEFAULT_INSTANCE.newBuilderForType();
    if (clientOfflineLogsExpId != null) {
      builder.ensureMutable();
      PaymentStatusProto paymentStatusProto = (PaymentStatusProto) builder.instance();
      paymentStatusProto.bitField0 |= 1;
      paymentStatusProto.clientOfflineLogsExpId = clientOfflineLogsExpId;
    }
    // Unlike the sibling builders, there is no zero check here. The status is always stored minus
    // one with presence bit 4, so status 3 is written as 2.
    builder.ensureMutable();
    PaymentStatusProto paymentStatusProto2 = (PaymentStatusProto) builder.instance();
    paymentStatusProto2.paymentStatus = paymentStatus - 1;
    paymentStatusProto2.bitField0 |= 4;
    return builder;
  }
}
