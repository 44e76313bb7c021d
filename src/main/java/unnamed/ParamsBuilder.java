package unnamed;

/**
 * Builds a InteractionParams; it starts from the shared default instance.
 */
public final class ParamsBuilder extends MessageBuilder {
    public ParamsBuilder() {
        super(InteractionParams.DEFAULT_INSTANCE);
    }
}
