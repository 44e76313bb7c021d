/*
 * Starts a DeferredStarter when an event that lets it start arrives; the wait ends with it.
 */
package unnamed;

public final class DeferredStartConsumer implements ResultConsumer {
    private final DeferredStarter starter;

    public DeferredStartConsumer(DeferredStarter starter) {
        this.starter = starter;
    }

    @Override
    public final void accept(Object event) {
        DeferredStarter starter = this.starter;
        DisposableRef wait = starter.disposable;
        if (wait != null) {
            wait.dispose();
        }
        starter.start();
    }
}
