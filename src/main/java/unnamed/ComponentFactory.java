package unnamed;

/**
 * A factory of the component: get() builds its product from the providers it holds.
 */
public interface ComponentFactory extends ComponentProvider {
}
