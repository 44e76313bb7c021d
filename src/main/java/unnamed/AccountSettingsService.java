/*
 * Interface that declares no members beyond those of SettingsServiceBase.
 */
package unnamed;

public interface AccountSettingsService extends SettingsServiceBase {
}
