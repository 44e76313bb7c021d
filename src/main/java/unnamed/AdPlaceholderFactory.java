/*
 * Returns a new AdPlaceholder built with 0 on each get, after obtaining an AdsEnvironment from its
 * provider.
 */
package unnamed;

public final class AdPlaceholderFactory
  implements Factory
{
  private final ComponentProvider environmentProvider;
  
  public AdPlaceholderFactory(ComponentProvider environmentProvider)
  {
    this.environmentProvider = environmentProvider;
  }
  
  @Override
  public final Object get()
  {
    AdsEnvironment environment = (AdsEnvironment)environmentProvider.get();
    return new AdPlaceholder(0);
  }
}
