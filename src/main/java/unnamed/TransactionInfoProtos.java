/*
 * Starts a TransactionInfoProto builder with the country bytes and total price status already set,
 * and marks both fields present in bitField0.
 */
package unnamed;

public final class TransactionInfoProtos {
  public static final TransactionInfoProtoBuilder newBuilder(ImmutableByteString countryBytes, int totalPriceStatus) {
    TransactionInfoProtoBuilder builder = (TransactionInfoProtoBuilder) TransactionInfoProto.DEFAULT_INSTANCE.newBuilderForType();
    builder.ensureMutable();
    TransactionInfoProto transactionInfoProto = (TransactionInfoProto) builder.instance();
    // A null countryBytes throws NullPointerException here, before anything is written.
    countryBytes.getClass();
    transactionInfoProto.bitField0 |= 1;
    transactionInfoProto.countryBytes = countryBytes;
    builder.ensureMutable();
    TransactionInfoProto transactionInfoProto2 = (TransactionInfoProto) builder.instance();
    int i2 = totalPriceStatus;
    // The status is stored one lower, and 0 is treated as 1. So 3 is written as 2, and both 0 and
    // 1 are written as 0.
    if (totalPriceStatus == 0) {
      i2 = 1;
    }
    transactionInfoProto2.totalPriceStatus = i2 - 1;
    transactionInfoProto2.bitField0 |= 2;
    return builder;
  }
}
