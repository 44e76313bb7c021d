package unnamed;

/**
 * A generated factory for one binding: get() builds or fetches the bound instance from the
 * providers it was created with.
 */
public interface BindingFactory extends BindingProvider {
}
