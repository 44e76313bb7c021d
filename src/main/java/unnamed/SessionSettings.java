/*
 * The settings SignInControllerFactory takes for a cast session; no file reads a member of them.
 */
package unnamed;

public final class SessionSettings {
}
