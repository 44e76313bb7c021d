/*
 * One row of a payment info message: its label, value and caption. No file shows its wire numbers:
 * the fields are numbered in the order PaymentInfoViewHolder names them (label 1, value 2,
 * caption 3).
 */
package unnamed;

public final class PaymentItem extends GeneratedMessageLite {
    public static final PaymentItem DEFAULT_INSTANCE;
    public int bitField0;
    public FormattedText label;
    public FormattedText value;
    public FormattedText caption;

    private PaymentItem() {
    }

    static {
        PaymentItem instance = new PaymentItem();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PaymentItem.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002",
                    new Object[] {"bitField0", "label", "value", "caption"});
            case NEW_MUTABLE_INSTANCE -> new PaymentItem();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PaymentItem.class);
            default -> null;
        };
    }
}
