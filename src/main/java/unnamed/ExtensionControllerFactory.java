/*
 * Builds a new ExtensionController on each get call. It wraps the registry provider in an
 * ElementsTransformer and takes the delegate presenter from a provider that must be an
 * ElementPresenterProvider. It also creates a fresh Resolver around a ResolverSource read through
 * a ResolverHolder. A provider of any other type makes its cast throw ClassCastException.
 */
package unnamed;

public final class ExtensionControllerFactory implements InstanceFactory {
  public final ComponentProvider registryProvider;
  public final ComponentProvider delegateProvider;
  public final ComponentProvider resolverProvider;

  public ExtensionControllerFactory(
      ComponentProvider registryProvider,
      ComponentProvider delegateProvider,
      ComponentProvider resolverProvider) {
    this.registryProvider = registryProvider;
    this.delegateProvider = delegateProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public final Object get() {
    ComponentProvider delegateP = this.delegateProvider;
    ComponentProvider registryP = this.registryProvider;

    ElementsTransformer registry = ProviderHelper.transformerOf(registryP);

    ElementPresenter delegate = (ElementPresenter) ((ElementPresenterProvider) delegateP).get();

    ComponentProvider resolverP = this.resolverProvider;
    ResolverSource source = (ResolverSource) ((BoundProvider) resolverP).binding.get();

    Resolver resolver = new Resolver(source);

    Object result = new ExtensionController(registry, delegate, resolver);
    return result;
  }
}
