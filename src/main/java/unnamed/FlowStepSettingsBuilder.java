package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the setting of each flow step; finish() and prepare() close the collection, build()
 * gives the settings.
 */
public final class FlowStepSettingsBuilder {
    private final Map steps = new LinkedHashMap();

    public final FlowStepSettingsBuilder setStep(int step, int value) {
        this.steps.put(step, value);
        return this;
    }

    public final FlowStepSettingsBuilder finish() {
        return this;
    }

    public final FlowStepSettingsBuilder prepare() {
        return this;
    }

    public final FlowStepSettings build() {
        return new FlowStepSettings(new LinkedHashMap(this.steps));
    }
}
