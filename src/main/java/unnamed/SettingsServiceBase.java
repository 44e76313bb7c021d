/*
 * A service of the account settings API; AccountSettingsService is the one the app names.
 */
package unnamed;

public interface SettingsServiceBase {
}
