/*
 * The smart-downloads format config as SmartDownloadsConfigFactory builds it: the four switches,
 * the two quality-format lists and the format type.
 */
package unnamed;

public final class SmartDownloadsConfigImpl extends SmartDownloadsConfig {
    public final boolean audioOnly;
    public final boolean defaultConfig;
    public final boolean enabled;
    public final boolean locked;
    public final FloatArrays downloadQualityFormats;
    public final FloatArrays smartDownloadsQualityFormats;
    public final FormatType formatType;

    public SmartDownloadsConfigImpl(boolean audioOnly, boolean defaultConfig, boolean enabled, boolean locked,
            FloatArrays downloadQualityFormats, FloatArrays smartDownloadsQualityFormats, FormatType formatType) {
        this.audioOnly = audioOnly;
        this.defaultConfig = defaultConfig;
        this.enabled = enabled;
        this.locked = locked;
        this.downloadQualityFormats = downloadQualityFormats;
        this.smartDownloadsQualityFormats = smartDownloadsQualityFormats;
        this.formatType = formatType;
    }
}
