/*
 * The text block of a payment info message: its title, subtitle and detail. No file shows its wire
 * numbers: the fields are numbered in the order PaymentInfoViewHolder names them (title 1,
 * subtitle 2, detail 3).
 */
package unnamed;

public final class PaymentTextSection extends GeneratedMessageLite {
    public static final PaymentTextSection DEFAULT_INSTANCE;
    public int bitField0;
    public FormattedText title;
    public FormattedText subtitle;
    public FormattedText detail;

    private PaymentTextSection() {
    }

    static {
        PaymentTextSection instance = new PaymentTextSection();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PaymentTextSection.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002",
                    new Object[] {"bitField0", "title", "subtitle", "detail"});
            case NEW_MUTABLE_INSTANCE -> new PaymentTextSection();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PaymentTextSection.class);
            default -> null;
        };
    }
}
