package unnamed;

/**
 * A sample slot with a fixed fraction and a fixed delay offset in milliseconds.
 */
public final class FixedSample extends SampleSlot {
  public final float fraction;
  public final int offset;

  public FixedSample(float fraction, int offset) {
    this.fraction = fraction;
    this.offset = offset;
  }

  @Override
  public float fraction() {
    return fraction;
  }

  @Override
  public int offset() {
    return offset;
  }
}
