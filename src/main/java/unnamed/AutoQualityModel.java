/*
 * A video quality model that leaves the quality to the player.
 */
package unnamed;

public final class AutoQualityModel extends VideoQualitySettingModel {
}
