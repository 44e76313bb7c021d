package unnamed;

/**
 * Builds a PaymentStatusProto; it starts from the shared default instance.
 */
public final class PaymentStatusProtoBuilder extends MessageBuilder {
    public PaymentStatusProtoBuilder() {
        super(PaymentStatusProto.DEFAULT_INSTANCE);
    }
}
