package unnamed;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;

/**
 * A SERVER format source: what it offers and the media capabilities the server picks formats
 * for.
 */
public final class ServerFormatSource implements ModeSourceListener {
    public final ModeSource modeSource;
    public final MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities;

    public ServerFormatSource(ModeSource modeSource,
            MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities) {
        this.modeSource = modeSource;
        this.mediaCapabilities = mediaCapabilities;
    }

    @Override
    public SourceKind getKind() {
        return SourceKind.SERVER;
    }

    @Override
    public ModeSource getModeSource() {
        return modeSource;
    }
}
