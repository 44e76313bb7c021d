/*
 * The per-list config a recycler helper is created with (ElementsViewFactory.createHelper); its users only pass it on.
 */
package unnamed;

public interface HelperConfig {
}
