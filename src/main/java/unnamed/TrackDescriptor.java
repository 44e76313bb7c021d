package unnamed;

import androidx.media3.common.Format;

/** A track as described by its format. */
public final class TrackDescriptor {
    public final Format format;

    public TrackDescriptor(Format format) {
        this.format = format;
    }
}
