/*
 * The provider of the action runner of an element's interactions (ElementPresenter) and of a dialog's default actions (ElementsDialogProvider): source is the provider bound to it, and get() hands on what it gives.
 */
package unnamed;

public final class ActionRunnerProvider implements Provider2 {
    public final Provider2 source;

    public ActionRunnerProvider(Provider2 source) {
        this.source = source;
    }

    @Override
    public final ActionRunner get() {
        return (ActionRunner) source.get();
    }
}
