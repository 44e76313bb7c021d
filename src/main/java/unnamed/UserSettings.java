/*
 * The settings of the user the app runs for: account is the signed-in account, null while the
 * user is signed out.
 */
package unnamed;

public final class UserSettings {
    public Account account;
}
