/*
 * Starts a PaymentProto builder with an optional log experiment id (null skips it) and an optional
 * payment type (0 skips it).
 */
package unnamed;

public final class PaymentProtos {
  public static final PaymentProtoBuilder newBuilder(ImmutableByteString clientOfflineLogsExpId, int paymentType) {
    PaymentProtoBuilder builder = (PaymentProtoBuilder) PaymentProto.DEFAULT_INSTANCE.newBuilderForType();
    if (clientOfflineLogsExpId != null) {
      builder.ensureMutable();
      PaymentProto paymentProto = (PaymentProto) builder.instance();
      paymentProto.bitField0 |= 1;
      paymentProto.clientOfflineLogsExpId = clientOfflineLogsExpId;
    }
    if (paymentType != 0) {
      builder.ensureMutable();
      PaymentProto paymentProto2 = (PaymentProto) builder.instance();
      // The value is stored one lower, so payment type 4 is written as 3 and marked present by bit
      // 2.
      paymentProto2.paymentType = paymentType - 1;
      paymentProto2.bitField0 |= 2;
    }
    return builder;
  }
}
