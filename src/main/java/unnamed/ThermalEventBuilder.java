package unnamed;

/**
 * Builder whose initial state is the shared ThermalEvent default instance.
 */
public final class ThermalEventBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ThermalEventBuilder() {
        super(ThermalEvent.DEFAULT_INSTANCE);
    }
}
