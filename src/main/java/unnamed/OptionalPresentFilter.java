/*
 * Predicate that passes only Optionals that hold a value.
 */
package unnamed;

import java.util.Optional;

public final class OptionalPresentFilter implements RxPredicate {
   @Override
   public final boolean test(Object value) {
      return ((Optional) value).isPresent();
   }
}
