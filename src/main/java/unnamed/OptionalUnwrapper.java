/*
 * Unwraps an Optional to a PlaybackContextSelection; an empty Optional throws.
 */
package unnamed;

import java.util.Optional;

public final class OptionalUnwrapper implements bvdv {
   @Override
   public final Object apply(Object value) {
      return (PlaybackContextSelection) ((Optional) value).get();
   }
}
