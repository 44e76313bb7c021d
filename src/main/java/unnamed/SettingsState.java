/*
 * The settings of one identity, as fetching the identity yields them: the store that keeps its
 * settings message (a proto DataStore over a file of the app's), the scope its reads run in, and
 * the sequencer that runs its updates one after another.
 */
package unnamed;

import com.google.common.util.concurrent.ExecutionSequencer;

public final class SettingsState {
    public final TaskScope scope;
    public final ExecutionSequencer updateSequencer = ExecutionSequencer.create();
    public final DataStore store;

    public SettingsState(TaskScope scope, DataStore store) {
        this.scope = scope;
        this.store = store;
    }
}
