/*
 * The dialog actions used when no other are bound: they keep the navigation handler, command
 * router, error handler and action runner they are made with.
 */
package unnamed;

public final class DefaultDialogActions implements DialogActions {
    public final NavigationHandler navigationHandler;
    public final CommandRouter router;
    public final ErrorHandler errorHandler;
    public final ActionRunner actionRunner;

    public DefaultDialogActions(NavigationHandler navigationHandler, CommandRouter router, ErrorHandler errorHandler,
            ActionRunner actionRunner) {
        this.navigationHandler = navigationHandler;
        this.router = router;
        this.errorHandler = errorHandler;
        this.actionRunner = actionRunner;
    }
}
