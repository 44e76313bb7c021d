/*
 * The component a fragment injects itself from: the location step fragment takes its logger,
 * impression source, settings, animation helper, colours, navigator and permission helper from it;
 * the exit-incognito dialog its command resolver and incognito controller; a snackbar fragment its
 * experiment config.
 */
package unnamed;

public interface FragmentComponent {
    void inject(LocationStepFragment fragment);

    void inject(ExitIncognitoDialogFragment fragment);

    /** The supplier of the experiment config a snackbar fragment is given when it attaches. */
    ExperimentConfigSupplier experimentConfigSupplier();
}
