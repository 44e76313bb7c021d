/*
 * The dispatcher a request or data source component runs its work on, taken from its provider
 * and handed on.
 */
package unnamed;

public interface Dispatcher {
}
