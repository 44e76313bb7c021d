/*
 * The component's binding of DefaultDialogActions: it keeps the providers of the navigation
 * handler, command router, error handler and action runner (which ElementsDialogProvider reads)
 * and builds new actions from them on each get.
 */
package unnamed;

public final class DefaultActionsFactory implements Factory {
    public final ComponentProvider navigationProvider;
    public final ComponentProvider resolverProvider;
    public final ComponentProvider errorHandlerProvider;
    public final ComponentProvider runnerProvider;

    public DefaultActionsFactory(ComponentProvider navigationProvider, ComponentProvider resolverProvider,
            ComponentProvider errorHandlerProvider, ComponentProvider runnerProvider) {
        this.navigationProvider = navigationProvider;
        this.resolverProvider = resolverProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.runnerProvider = runnerProvider;
    }

    @Override
    public final DefaultDialogActions get() {
        return new DefaultDialogActions((NavigationHandler) navigationProvider.get(), (CommandRouter) resolverProvider.get(),
                (ErrorHandler) errorHandlerProvider.get(), (ActionRunner) runnerProvider.get());
    }
}
