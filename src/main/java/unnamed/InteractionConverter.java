/*
 * Handed to the renderer with each item (ElementsSurfaceFactory): the root interaction logger the
 * item's interactions are converted for.
 */
package unnamed;

public final class InteractionConverter {
    public final InteractionLogger rootLogger;

    public InteractionConverter(InteractionLogger rootLogger) {
        this.rootLogger = rootLogger;
    }
}
