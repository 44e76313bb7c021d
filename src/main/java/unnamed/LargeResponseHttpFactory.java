/*
 * Creates a new HTTP client per call from the injected HttpFactory with a fixed HttpClientConfig of
 * 20000 and 100000, the largest second value among these factories.
 */
package unnamed;

public final class LargeResponseHttpFactory implements Factory
{
  private final ComponentProvider httpFactoryProvider;

  public LargeResponseHttpFactory(ComponentProvider httpFactoryProvider)
  {
    this.httpFactoryProvider = httpFactoryProvider;
  }

  @Override
  public final Object get()
  {
    HttpFactory httpFactory = (HttpFactory) httpFactoryProvider.get();
    HttpConfig defaults = HttpConfig.defaults;
    return httpFactory.createClient(new HttpClientConfig(20000, 100000, false));
  }
}
