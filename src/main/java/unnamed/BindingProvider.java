package unnamed;

/**
 * A provider that the generated binding factories take their dependencies from; get() returns the
 * bound instance.
 */
public interface BindingProvider extends ComponentProvider {
}
