package unnamed;

import androidx.media3.common.Format;

public final class TrackInfo {
  public final String sampleMimeType;
  public TrackDescriptor format;
  public final TrackOwner owner;

  public TrackInfo(TrackOwner owner, TrackDescriptor initialFormat) {
    this.owner = owner;
    // Fixed at construction; later changes to format do not update it.
    this.sampleMimeType = initialFormat.format.sampleMimeType;
    this.format = initialFormat;
  }

  /** The track's current format in log form, e.g. for a warning about the track. */
  public String getDescription() {
    return Format.toLogString(format.format);
  }
}
