/*
 * A concrete SourceProvider that only forwards its six constructor arguments to the superclass.
 */
package unnamed;

final class SourceProviderImpl extends SourceProvider {
  public SourceProviderImpl(PlaybackConfig playbackConfig, StreamPolicy streamPolicy, CacheContext cacheContext, QualityControllerImpl qualityController, ChunkPolicy chunkPolicy, TimeoutPolicy timeoutPolicy) {
    super(playbackConfig, streamPolicy, cacheContext, qualityController, chunkPolicy, timeoutPolicy);
  }
}
