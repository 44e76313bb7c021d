package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

/**
 * What a holder does with the first header of a push: drop the push (shouldHalt), append a new
 * segment, or resume filling the buffered segment it names (existingSegment).
 */
public final class MediaSegmentHolder$SegmentPushAction {
  /** Appends the pushed data as a new segment. */
  public static final MediaSegmentHolder$SegmentPushAction ACCEPT =
      new MediaSegmentHolder$SegmentPushAction(false, null);

  /** Drops the push. */
  public static final MediaSegmentHolder$SegmentPushAction REJECT =
      new MediaSegmentHolder$SegmentPushAction(true, null);

  public final boolean shouldHalt;
  public final BufferedMediaSegment existingSegment;

  public MediaSegmentHolder$SegmentPushAction(boolean shouldHalt,
      BufferedMediaSegment existingSegment) {
    this.shouldHalt = shouldHalt;
    this.existingSegment = existingSegment;
  }
}
