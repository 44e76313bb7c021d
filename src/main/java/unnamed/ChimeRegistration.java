/*
 * The app's registration with Chime, the notifications service (ChimeRegistrationImpl is one),
 * as RegistrationHolder hands it on for injection. No file calls a member of it, so it declares
 * none.
 */
package unnamed;

public interface ChimeRegistration {
}
