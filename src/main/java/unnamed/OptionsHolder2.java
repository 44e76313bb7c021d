/*
 * The options holder that the option providers read (ConfigPValueProvider, ConfigIProvider,
 * ConfigRProvider, ConfigTProvider, OptionsHolderStateProvider, OptionsHolderValueProvider,
 * PayloadValueSupplier, OptionalTaskRunnerProvider): four option sets, a state, a value, a mode (1:
 * tasks run on the provided task runner) and whether recording is on. Those files call it
 * OptionsHolder, which in the tree is the element view holder. It holds what it is made with.
 */
package unnamed;

public final class OptionsHolder2 {
    private final Object primaryOptions;
    private final Object secondaryOptions;
    private final Object tertiaryOptions;
    private final Object quaternaryOptions;
    private final Object state;
    private final Object value;
    private final int mode;
    private final boolean recording;

    public OptionsHolder2(Object primaryOptions, Object secondaryOptions, Object tertiaryOptions, Object quaternaryOptions, Object state, Object value, int mode, boolean recording) {
        this.primaryOptions = primaryOptions;
        this.secondaryOptions = secondaryOptions;
        this.tertiaryOptions = tertiaryOptions;
        this.quaternaryOptions = quaternaryOptions;
        this.state = state;
        this.value = value;
        this.mode = mode;
        this.recording = recording;
    }

    public Object getPrimaryOptions() {
        return primaryOptions;
    }

    public Object getSecondaryOptions() {
        return secondaryOptions;
    }

    public Object getTertiaryOptions() {
        return tertiaryOptions;
    }

    public Object getQuaternaryOptions() {
        return quaternaryOptions;
    }

    public Object getState() {
        return state;
    }

    public Object getValue() {
        return value;
    }

    public int getMode() {
        return mode;
    }

    public boolean isRecording() {
        return recording;
    }
}
