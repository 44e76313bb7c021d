package unnamed;

/**
 * The shrunk name of the dependency-injection runtime's fragment view-model entry point: {@link #h}
 * gives the keys and the factory of the component's injected view models.
 */
public interface ViewModelFactoryEntryPoint {
    ViewModelFactories h();
}
