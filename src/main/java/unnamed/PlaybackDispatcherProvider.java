/*
 * The component's provider of the player session's dispatcher, in the form
 * PlaybackRequesterSelector casts it to.
 */
package unnamed;

public interface PlaybackDispatcherProvider extends ComponentProvider {
    @Override
    PlaybackDispatcher get();
}
