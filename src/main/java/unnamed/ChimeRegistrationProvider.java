/*
 * Provides the app's Chime registration: each get makes one, typed, as RegistrationHolderProvider
 * reads it.
 */
package unnamed;

public final class ChimeRegistrationProvider implements ComponentProvider {
    @Override
    public final ChimeRegistrationImpl get() {
        return new ChimeRegistrationImpl();
    }
}
