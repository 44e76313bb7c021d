/*
 * The component's provider of the playback result factory (NetFetchTaskFactory asks it with get()).
 */
package unnamed;

public interface PlaybackResultFactoryProvider extends ComponentProvider {
  @Override
  PlaybackResultFactory get();
}
