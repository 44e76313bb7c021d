package unnamed;

/**
 * Builds a PaymentProto; it starts from the shared default instance.
 */
public final class PaymentProtoBuilder extends MessageBuilder {
    public PaymentProtoBuilder() {
        super(PaymentProto.DEFAULT_INSTANCE);
    }
}
