/*
 * The module that provides the command router the command handler hands prepared commands with.
 */
package unnamed;

public final class RouterModule {
    private final CommandRouter router;

    public RouterModule(CommandRouter router) {
        this.router = router;
    }

    public CommandRouter provideRouter() {
        return this.router;
    }
}
