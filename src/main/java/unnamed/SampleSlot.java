package unnamed;

/**
 * A scheduled sample: its weight fraction and its delay offset.
 */
public abstract class SampleSlot {
  /**
   * start() compares against NONE by identity. Another zero slot would be scheduled like any
   * other.
   */
  public static final SampleSlot NONE = new FixedSample(0.0F, 0);  // a sample slot of 0.0F fraction

  public abstract float fraction();
  public abstract int offset();
  public SampleSlot() {
    super();
  }
}
