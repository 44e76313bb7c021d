package unnamed;

/**
 * A CLIENT format source: the formats the choice is made from and the state (decoder) it was
 * made in. Made from a selection, it also holds the audio codec set and the video codec settings
 * the choice is made with (the spatializer listener rebuilds it with freshly selected audio codecs);
 * its decoder is then the video settings' decoder, which the track selector builds renderers with.
 */
public final class FormatSourceHolder implements ModeSourceListener {
    public final FormatData data;
    public final StateSnapshot info;
    /** The audio codec set and the video codec settings of the choice; null when made without. */
    public final AudioCodecSelection codecSelection;
    public final StreamSettings settings;

    public FormatSourceHolder(FormatData data, StateSnapshot info) {
        this.data = data;
        this.info = info;
        this.codecSelection = null;
        this.settings = null;
    }

    public FormatSourceHolder(FormatData data, AudioCodecSelection codecSelection, StreamSettings settings) {
        this.data = data;
        this.info = new StateSnapshot(settings.decoderType);
        this.codecSelection = codecSelection;
        this.settings = settings;
    }

    @Override
    public SourceKind getKind() {
        return SourceKind.CLIENT;
    }

    @Override
    public ModeSource getModeSource() {
        return data;
    }
}
