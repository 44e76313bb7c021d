/*
 * Handler of SignInEvent on the config store: the stored config belongs to the signed-out state,
 * so the store's cached config is rebuilt for the new account.
 */
package unnamed;

public final class SignInTask implements EventCallback {
    private final ConfigStore store;

    public SignInTask(ConfigStore store) {
        this.store = store;
    }

    @Override
    public final void onEvent(Object event) {
        this.store.rebuild();
    }
}
