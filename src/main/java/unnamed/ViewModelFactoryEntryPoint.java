package unnamed;

/**
 * The dependency-injection runtime's fragment view-model entry point: {@link #h}
 * gives the keys and the factory of the component's injected view models.
 */
public interface ViewModelFactoryEntryPoint {
    ViewModelFactories h();
}
