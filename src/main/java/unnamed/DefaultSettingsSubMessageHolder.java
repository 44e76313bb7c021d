/*
 * Holds the shared default SettingsSubMessage, a fresh empty message created when this holder
 * class initializes.
 */
package unnamed;

public final class DefaultSettingsSubMessageHolder {
    public static final SettingsSubMessage DEFAULT_INSTANCE = new SettingsSubMessage();
}
