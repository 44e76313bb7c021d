package unnamed;

import javax.inject.Provider;

/**
 * Supplies an instance on each get(): the form in which the component's factories hand their
 * products and dependencies to one another.
 */
public interface ComponentProvider extends Provider {
}
