/*
 * The injected base of a snackbar fragment: HiltComponentFragment fills experimentConfig from the
 * component when the fragment first attaches; its component manager is the fragment's own (bttq).
 */
package unnamed;

public abstract class SnackbarEntryPoint_FragmentContextWrapperComponentManager extends HiltComponentFragment {
    public ExperimentConfigProvider experimentConfig;

    @Override
    protected bttq createComponentManager() {
        return new bttq(this);
    }
}
