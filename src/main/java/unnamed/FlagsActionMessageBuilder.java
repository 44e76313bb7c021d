package unnamed;

/**
 * Builds a FlagsActionMessage; it starts from the shared default instance.
 */
public final class FlagsActionMessageBuilder extends MessageBuilder {
    public FlagsActionMessageBuilder() {
        super(FlagsActionMessage.DEFAULT);
    }
}
