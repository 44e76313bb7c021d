/*
 * The callbacks a caller of PrefetchFactory.create hands in; the loader keeps them as its task
 * listeners.
 */
package unnamed;

public interface LoadCallbacks extends Listeners {
}
