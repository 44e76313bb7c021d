/*
 * The thumbnail settings of the client settings block (ImageSettings.thumbnail), which
 * ThumbnailSettingsProvider and MediaRendererFactory hand to the media renderer when the block's
 * flag 0x20000000 is set; DEFAULT stands for an absent entry. No file reads a field of it.
 */
package unnamed;

public final class ThumbnailSettings {
    public static final ThumbnailSettings DEFAULT = new ThumbnailSettings();
}
