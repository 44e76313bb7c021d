/*
 * Unwraps an Optional to a PlaybackContextSelection; an empty Optional throws.
 */
package unnamed;

import java.util.Optional;

public final class OptionalUnwrapper implements RxMapper {
   @Override
   public final Object apply(Object value) {
      return (PlaybackContextSelection) ((Optional) value).get();
   }
}
