package unnamed;

/**
 * The shrunk name of {@link ComponentProvider}: {@link #get()} supplies one instance of its
 * binding.
 */
public interface btvs extends ComponentProvider {
}
