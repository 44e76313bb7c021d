/*
 * Given the SettingsState that an identity fetch yields, builds a SettingsUpdater from the
 * captured enabled flag and name. It wraps that updater in a SettingsUpdateTask, submits the task
 * to the state's updateSequencer with DirectExecutor, and returns the future from submit.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

public final class SettingsUpdateFunction implements AsyncFunction {
    public final Optional enabled;
    public final String name;

    public SettingsUpdateFunction(Optional optional, String str) {
        this.enabled = optional;
        this.name = str;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        SettingsState settingsState = (SettingsState) obj;
        Transformer transformer = new SettingsUpdater(this.enabled, this.name);
        return settingsState.updateSequencer.submit(new SettingsUpdateTask(settingsState, transformer), DirectExecutor.INSTANCE);
    }
}
