package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The settings of the steps of a flow: each step number with its setting.
 */
public final class FlowStepSettings {
    public final Map steps;

    public FlowStepSettings(Map steps) {
        this.steps = Collections.unmodifiableMap(steps);
    }
}
