/*
 * The component's provider of the player session's storage, in the form PlaybackRequesterSelector
 * casts it to.
 */
package unnamed;

public interface PlaybackStorageProvider extends ComponentProvider {
    @Override
    PlaybackStorage get();
}
