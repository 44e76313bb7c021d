/*
 * A binding of the component that gives a SourceFactory.
 */
package unnamed;

public interface SourceFactoryProvider extends ComponentProvider {
    @Override
    SourceFactory get();
}
