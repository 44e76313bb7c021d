/*
 * The component's provider of the session's local factory (resolved by the selector and handed to
 * nothing), in the form PlaybackRequesterSelector casts it to.
 */
package unnamed;

public interface LocalFactoryProvider extends ComponentProvider {
    @Override
    Object get();
}
