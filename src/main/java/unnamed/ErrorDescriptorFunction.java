/*
 * Error-recovery mapper that ignores the throwable and always returns the descriptor given at
 * construction, so a failed lookup falls back to the original descriptor.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class ErrorDescriptorFunction implements Function2 {
   public final PlaybackStartDescriptor descriptor;

   public ErrorDescriptorFunction(PlaybackStartDescriptor descriptor) {
      this.descriptor = descriptor;
   }

   @Override
   public final Object apply(Object input) {
      Throwable error = (Throwable)input;
      return this.descriptor;
   }
}
