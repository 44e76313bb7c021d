/*
 * Starts a BuyFlowProto builder in which both arguments are optional. A null id or a zero offer
 * type leaves that field and its presence bit unset.
 */
package unnamed;

public final class BuyFlowProtos {
  public static final BuyFlowProtoBuilder newBuilder(ImmutableByteString clientOfflineLogsExpId, int examinedOfferType) {
    BuyFlowProtoBuilder builder = (BuyFlowProtoBuilder) BuyFlowProto.DEFAULT_INSTANCE.newBuilderForType();
    if (clientOfflineLogsExpId != null) {
      builder.ensureMutable();
      BuyFlowProto buyFlowProto = (BuyFlowProto) builder.instance();
      buyFlowProto.bitField0 |= 1;
      buyFlowProto.clientOfflineLogsExpId = clientOfflineLogsExpId;
    }
    if (examinedOfferType != 0) {
      builder.ensureMutable();
      BuyFlowProto buyFlowProto2 = (BuyFlowProto) builder.instance();
      // The value is stored one lower, so offer type 2 is written as 1 and marked present by bit
      // 2.
      buyFlowProto2.examinedOfferType = examinedOfferType - 1;
      buyFlowProto2.bitField0 |= 2;
    }
    return builder;
  }
}
