/*
 * Matches a long key against the expectedId fixed at construction; ChildPagerAdapter.containsItem uses it to
 * look for one item key.
 */
package unnamed;

import java.util.function.LongPredicate;

public final class EqualIdPredicate implements LongPredicate {
  public final long expectedId;

  public EqualIdPredicate(long expectedId) {
    this.expectedId = expectedId;
  }

  @Override
  public final boolean test(long value) {
    return expectedId == value;
  }
}
