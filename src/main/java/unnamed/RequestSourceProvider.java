/*
 * The provider a request source factory casts its first dependency to: get() supplies the
 * RequestFactory that a MediaFetchRequest builds its requests with.
 */
package unnamed;

public interface RequestSourceProvider extends Provider2 {
    @Override
    RequestFactory get();
}
