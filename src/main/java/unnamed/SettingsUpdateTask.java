/*
 * Updates the settings kept for an identity: the transformer makes the new settings from the
 * stored ones, which the state's store writes in their place; the new settings are returned (a
 * write that fails fails the task). Run through the state's update sequencer, so updates follow
 * one another.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SettingsUpdateTask implements Callable {
    public final SettingsState state;
    public final Transformer transformer;

    public SettingsUpdateTask(SettingsState state, Transformer transformer) {
        this.state = state;
        this.transformer = transformer;
    }

    @Override
    public final Object call() throws Exception {
        return this.state.store.updateData(this.transformer::transform).get();
    }
}
