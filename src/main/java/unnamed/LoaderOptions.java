package unnamed;

/**
 * The options the Elements resource loader is made with, as the initializer's options supplier
 * gives them.
 */
public final class LoaderOptions {
}
