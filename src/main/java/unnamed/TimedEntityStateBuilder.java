package unnamed;

/**
 * Builds a TimedEntityState; it starts from the shared default instance.
 */
public final class TimedEntityStateBuilder extends MessageBuilder {
    public TimedEntityStateBuilder() {
        super(TimedEntityState.a);
    }
}
