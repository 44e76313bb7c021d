/*
 * The app's registration with Chime, the notifications service, as its provider makes it. No file
 * calls a member of it.
 */
package unnamed;

public final class ChimeRegistrationImpl implements ChimeRegistration {
}
