package unnamed;

final class TrackInfo {
  public final String sampleMimeType;
  public TrackDescriptor format;
  public final TrackOwner owner;

  public TrackInfo(TrackOwner owner, TrackDescriptor initialFormat) {
    this.owner = owner;
    // Fixed at construction; later changes to format do not update it.
    this.sampleMimeType = initialFormat.format.sampleMimeType;
    this.format = initialFormat;
  }
}
