/*
 * Hands each event of a PrefetchSetup's secondary event source to the setup.
 */
package unnamed;

public final class SecondaryEventHandler implements Consumer2 {
    private final PrefetchSetup setup;

    public SecondaryEventHandler(PrefetchSetup setup) {
        this.setup = setup;
    }

    @Override
    public void accept(Object event) {
        setup.onEvent(event);
    }
}
