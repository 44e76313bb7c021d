/*
 * Maps a PageItem to a long key: its id's hashCode widened to long, or Long.MIN_VALUE when the id
 * is null.
 */
package unnamed;

import java.util.function.ToLongFunction;

public final class ItemIdHasher implements ToLongFunction {
  @Override
  public final long applyAsLong(Object object) {
    PageItem item = (PageItem) object;
    item.getClass();
    String itemId = item.getId();
    return Long.valueOf(itemId != null ? itemId.hashCode() : Long.MIN_VALUE).longValue();
  }
}
