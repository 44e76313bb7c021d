/*
 * Creates a new AdBreakLogger per get with the dispatcher from its provider; latencyLogger is left
 * unassigned for the caller to set.
 */
package unnamed;

public final class AdBreakLoggerFactory
  implements Factory
{
  private final ComponentProvider dispatcherProvider;
  
  public AdBreakLoggerFactory(ComponentProvider dispatcherProvider)
  {
    this.dispatcherProvider = dispatcherProvider;
  }
  
  @Override
  public final Object get()
  {
    AdEventDispatcher dispatcher = (AdEventDispatcher)dispatcherProvider.get();
    return new AdBreakLogger(dispatcher);
  }
}
