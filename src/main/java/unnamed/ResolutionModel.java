/*
 * A video quality model with a chosen resolution: the quality setting it overrides with, and the
 * video quality (null when none is set).
 */
package unnamed;

public final class ResolutionModel extends VideoQualitySettingModel {
    public final QualitySetting qualitySetting;
    public final Integer videoQuality;

    public ResolutionModel(QualitySetting qualitySetting, Integer videoQuality) {
        this.qualitySetting = qualitySetting;
        this.videoQuality = videoQuality;
    }
}
