package unnamed;

/**
 * Builds PriceInfo messages: PriceInfo's new-builder operation (ordinal 4) returns this class.
 */
public final class PriceInfoBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public PriceInfoBuilder() {
        super(PriceInfo.DEFAULT_INSTANCE);
    }
}
