/*
 * Provider that builds a new PlayabilityChecker from the BackgroundPlaybackSettings held by the
 * holder's delegate on every get call.
 */
package unnamed;

public final class PlayerConfigProvider implements Factory {
   private final ComponentProvider providerHolder;

   public PlayerConfigProvider(ComponentProvider providerHolder) {
      this.providerHolder = providerHolder;
   }

   @Override
   public final Object get() {
      ComponentProvider delegate = ((ForwardingFactory) this.providerHolder).a;
      // If the delegate is unset, get fails with IllegalStateException instead of building a
      // checker.
      if (delegate != null) {
         BackgroundPlaybackSettings settings = (BackgroundPlaybackSettings) delegate.get();
         return new PlayabilityChecker(settings);
      } else {
         throw new IllegalStateException();
      }
   }
}
