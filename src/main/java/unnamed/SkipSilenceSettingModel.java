/*
 * The player setting model of silence skipping; PlayerSettingsReader only resolves it.
 */
package unnamed;

public final class SkipSilenceSettingModel {
}
