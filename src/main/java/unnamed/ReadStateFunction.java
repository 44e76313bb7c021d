/*
 * Ignores its input and returns whatever readState() returns on the controller given at
 * construction.
 */
package unnamed;

public final class ReadStateFunction implements Function2 {
    public final SyncController syncController;

    public ReadStateFunction(SyncController sync) {
        this.syncController = sync;
    }

    @Override
    public final Object apply(Object obj) {
        return this.syncController.readState();
    }
}
