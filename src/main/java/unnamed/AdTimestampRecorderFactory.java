/*
 * Builds an AdTimestampRecorder per get; the clock is resolved now, while the store provider is
 * passed on unresolved so the store is fetched for each recorded ad.
 */
package unnamed;

public final class AdTimestampRecorderFactory
  implements Factory
{
  private final ComponentProvider storeProvider;
  private final ComponentProvider clockProvider;
  
  public AdTimestampRecorderFactory(ComponentProvider storeProvider, ComponentProvider clockProvider)
  {
    this.storeProvider = storeProvider;
    this.clockProvider = clockProvider;
  }
  
  @Override
  public final Object get()
  {
    Clock3 clock = (Clock3)clockProvider.get();
    return new AdTimestampRecorder(storeProvider, clock);
  }
}
