/*
 * Reads the settings kept for an identity (its SettingsState's store), run in the state's scope.
 * The second constructor argument is the continuation of the coroutine block it was shrunk from;
 * callers start it without one.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SettingsFetchTask implements Callable {
    public final SettingsState state;

    public SettingsFetchTask(SettingsState state, Object continuation) {
        this.state = state;
    }

    @Override
    public final Object call() throws Exception {
        return this.state.store.getData().get();
    }
}
