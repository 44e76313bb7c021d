package unnamed;

/**
 * Builds FlowStepSettings: setStep sets the setting of a step; finish() and prepare() end the
 * setting and give the builder to build from.
 */
public final class FlowStepSettingsBuilder extends MessageBuilder {
    public FlowStepSettingsBuilder() {
        super(FlowStepSettings.DEFAULT_INSTANCE);
    }

    public final FlowStepSettingsBuilder setStep(int step, int value) {
        ensureMutable();
        ((FlowStepSettings) instance()).mutableSteps().put(step, value);
        return this;
    }

    public final FlowStepSettingsBuilder finish() {
        return this;
    }

    public final FlowStepSettingsBuilder prepare() {
        return this;
    }
}
