/*
 * Provides the command router of the RouterModule that its moduleProvider binds as an instance
 * (CommandHandlerProvider reads the module directly).
 */
package unnamed;

public final class RouterFactory implements Provider2 {
    public final InstanceProvider moduleProvider;

    public RouterFactory(InstanceProvider moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final CommandRouter get() {
        return ((RouterModule) this.moduleProvider.instance).provideRouter();
    }
}
