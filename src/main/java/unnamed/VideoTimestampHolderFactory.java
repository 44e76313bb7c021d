/*
 * Creates a fresh VideoTimestampHolder per get, bound to the clock its provider returns.
 */
package unnamed;

public final class VideoTimestampHolderFactory
  implements Factory
{
  private final ComponentProvider clockProvider;
  
  public VideoTimestampHolderFactory(ComponentProvider clockProvider)
  {
    this.clockProvider = clockProvider;
  }
  
  @Override
  public final Object get()
  {
    Clock3 clock = (Clock3)clockProvider.get();
    return new VideoTimestampHolder(clock);
  }
}
