/*
 * Maps the player settings that the settings store delivers (a PlayerSettingsBase) to their
 * settings sub-message, the part of them that the store's stream passes on.
 */
package unnamed;

public final class SettingsMapper implements Function2 {
    @Override
    public final Object apply(Object value) {
        return ((PlayerSettingsBase) value).getSubMessage();
    }
}
