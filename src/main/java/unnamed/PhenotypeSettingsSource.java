/*
 * Declares one long setting, three boolean settings and a reset hook.
 */
package unnamed;

public interface PhenotypeSettingsSource {

    long getSettingLong();

    boolean isSettingOneEnabled();

    boolean isSettingTwoEnabled();

    boolean isSettingThreeEnabled();

    void resetSettings();
}
