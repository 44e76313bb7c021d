/*
 * Ignores its input and returns whatever fetchSettings() returns, always on the controller fixed
 * at construction.
 */
package unnamed;

public final class FetchIdentityFunction implements Function2 {
    public final SyncController controller;

    public FetchIdentityFunction(SyncController controller) {
        this.controller = controller;
    }

    @Override
    public final Object apply(Object obj) {
        return this.controller.fetchSettings();
    }
}
