/*
 * Wraps the registration from the injected provider in a new RegistrationHolder on each get. The
 * provider must be a ChimeRegistrationProvider, whose typed get supplies a ChimeRegistrationImpl.
 */
package unnamed;

public final class RegistrationHolderProvider implements Factory {
    public final ComponentProvider provider;

    public RegistrationHolderProvider(ComponentProvider registrationProvider) {
        this.provider = registrationProvider;
    }

    @Override
    public final Object get() {
        ChimeRegistrationProvider provider2 = (ChimeRegistrationProvider) this.provider;
        ChimeRegistrationImpl registration = provider2.get();
        return new RegistrationHolder(registration);
    }
}
