package unnamed;

/**
 * Builder whose initial state is the shared StateMessage default instance.
 */
public final class StateMessageBuilder extends MessageBuilder {
    public StateMessageBuilder() {
        super(StateMessage.defaultInstance);
    }
}
