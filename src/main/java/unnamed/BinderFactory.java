/*
 * Makes the binders a RecyclerView section list controller attaches to its view (the default one,
 * DefaultBinderFactory, makes its helper from the view and the adapter).
 */
package unnamed;

public interface BinderFactory {
}
