/*
 * Creates a new PlaybackStateStream on every get, from flags obtained by casting the provider to
 * StreamFlagsFactory.
 */
package unnamed;

public final class PlaybackStateStreamProvider implements Factory {
   private final ComponentProvider provider;

   public PlaybackStateStreamProvider(ComponentProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      StreamFlags flags = ((StreamFlagsFactory) this.provider).get();
      return new PlaybackStateStream(flags);
   }
}
