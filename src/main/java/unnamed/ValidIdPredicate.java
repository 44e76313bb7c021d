/*
 * Rejects the Long.MIN_VALUE key that ItemIdHasher gives items without an id.
 */
package unnamed;

import java.util.function.LongPredicate;

public final class ValidIdPredicate implements LongPredicate {
  @Override
  public final boolean test(long value) {
    return value != Long.MIN_VALUE;
  }
}
