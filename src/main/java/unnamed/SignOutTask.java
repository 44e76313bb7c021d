/*
 * Handler of SignOutEvent on the config store: the cached config of the signed-in account is
 * dropped and rebuilt.
 */
package unnamed;

public final class SignOutTask implements EventCallback {
    private final ConfigStore store;

    public SignOutTask(ConfigStore store) {
        this.store = store;
    }

    @Override
    public final void onEvent(Object event) {
        this.store.rebuild();
    }
}
