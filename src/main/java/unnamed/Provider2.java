package unnamed;

/**
 * A provider of the component, under the name the generated factories give the providers they
 * hold: get() supplies one instance of its binding.
 */
public interface Provider2 extends ComponentProvider {
}
