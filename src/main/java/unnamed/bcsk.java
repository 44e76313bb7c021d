package unnamed;

/**
 * Builds a bcsl (a timeline event's time); it starts from the shared default instance.
 */
public final class bcsk extends MessageBuilder {
    public bcsk() {
        super(bcsl.a);
    }
}
