/*
 * The last step of restoring a saved panel: the state saved under uuid, if there is one, opened
 * with the target of the queued request for it when one was queued (else its own target); an
 * empty Optional when nothing was saved under uuid.
 */
package unnamed;

import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public final class PanelRestoreFunction implements Function {
    public final String uuid;
    public final PanelTarget target;

    public PanelRestoreFunction(String uuid, PanelTarget target) {
        this.uuid = uuid;
        this.target = target;
    }

    @Override
    public final Object apply(Object states) {
        EngagementPanelSavedState state = (EngagementPanelSavedState) ((Map) states).get(this.uuid);
        if (state == null) {
            return Optional.empty();
        }
        return Optional.of(this.target == null ? state : new EngagementPanelSavedState(state.identifier, this.target));
    }
}
