/*
 * Hands each event of a PrefetchSetup's primary event source to the setup.
 */
package unnamed;

public final class PrimaryEventHandler implements Consumer2 {
    private final PrefetchSetup setup;

    public PrimaryEventHandler(PrefetchSetup setup) {
        this.setup = setup;
    }

    @Override
    public void accept(Object event) {
        setup.onEvent(event);
    }
}
