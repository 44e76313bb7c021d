/*
 * Updates the settings kept for an identity: the transformer makes the new settings from the
 * kept ones, which are replaced by them and returned. Run through the state's update sequencer,
 * so updates follow one another.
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
    public final Object call() {
        SettingsMessage updated = (SettingsMessage) this.transformer.transform(this.state.settings);
        this.state.settings = updated;
        return updated;
    }
}
