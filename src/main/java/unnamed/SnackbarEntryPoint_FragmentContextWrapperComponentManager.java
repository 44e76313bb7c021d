/*
 * The injected base of a snackbar fragment: HiltComponentFragment fills experimentConfig from the
 * component when the fragment first attaches; its component manager is the fragment's own (FragmentComponentManager).
 */
package unnamed;

public abstract class SnackbarEntryPoint_FragmentContextWrapperComponentManager extends HiltComponentFragment {
    public ExperimentConfigProvider experimentConfig;

    @Override
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
