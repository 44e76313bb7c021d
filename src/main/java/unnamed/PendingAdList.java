/*
 * Holds a mutable, initially empty list of items that callers read and change directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PendingAdList
{
  public final List items = new ArrayList<>();
}
