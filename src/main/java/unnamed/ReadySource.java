package unnamed;

/**
 * The readiness events of a resource engine: events emits Boolean.TRUE when the engine becomes
 * ready and Boolean.FALSE when it stops being ready. ReadyPredicate keeps the ready ones.
 */
public final class ReadySource {
    public final PublishStream events = new PublishStream();
}
