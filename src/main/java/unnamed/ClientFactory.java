/*
 * Reads the registry stored directly in the OptionalProvider's value field without calling get(),
 * rejects a null registry with NullPointerException, and creates a client with the default codec.
 */
package unnamed;

public final class ClientFactory implements Factory
{
  private final ComponentProvider source;

  public ClientFactory(ComponentProvider source)
  {
    this.source = source;
  }

  @Override
  public final Object get()
  {
    ClientRegistry registry = (ClientRegistry) ((OptionalProvider) source).instance;
    registry.getClass();
    return registry.createClient(DefaultCodecs.codec);
  }
}
