/*
 * Resolves a ComponentHolder from the source provider and returns its component field, throwing
 * NullPointerException if the holder is null.
 */
package unnamed;

public final class ComponentSourceFactory implements Factory
{
  private final ComponentProvider source;

  public ComponentSourceFactory(ComponentProvider source)
  {
    this.source = source;
  }

  @Override
  public final Object get()
  {
    ComponentHolder componentHolder = (ComponentHolder) source.get();
    componentHolder.getClass();
    return componentHolder.component;
  }
}
