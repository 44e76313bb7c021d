/*
 * The settings of one identity, as fetching the identity yields them: the settings message kept
 * for it, the scope its reads run in, and the sequencer that runs its updates one after another.
 */
package unnamed;

import com.google.common.util.concurrent.ExecutionSequencer;

public final class SettingsState {
    public final TaskScope scope;
    public final ExecutionSequencer updateSequencer = ExecutionSequencer.create();
    public volatile SettingsMessage settings = SettingsMessage.DEFAULT_INSTANCE;

    public SettingsState(TaskScope scope) {
        this.scope = scope;
    }
}
