/*
 * Immutable wrapper that carries one ChimeRegistration reference for injection.
 */
package unnamed;

public final class RegistrationHolder {
    public final ChimeRegistration registration;

    public RegistrationHolder(ChimeRegistration registration) {
        this.registration = registration;
    }
}
