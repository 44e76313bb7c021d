/*
 * Creates a new HTTP client per call from HttpFactory with a fixed HttpClientConfig of 20000 and
 * 35000. Only the second value differs from the large-response variant.
 */
package unnamed;

public final class MediumHttpFactory implements Factory
{
  private final ComponentProvider httpFactoryProvider;

  public MediumHttpFactory(ComponentProvider httpFactoryProvider)
  {
    this.httpFactoryProvider = httpFactoryProvider;
  }

  @Override
  public final Object get()
  {
    HttpFactory httpFactory = (HttpFactory) httpFactoryProvider.get();
    HttpConfig defaults = HttpConfig.defaults;
    return httpFactory.createClient(new HttpClientConfig(20000, 35000, false));
  }
}
