/*
 * The player setting model of the video quality: a ResolutionModel (a chosen resolution) or an
 * AutoQualityModel (quality left to the player).
 */
package unnamed;

public abstract class VideoQualitySettingModel {
}
