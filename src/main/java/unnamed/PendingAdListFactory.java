/*
 * Returns a new, empty PendingAdList on every get, so callers never share one list.
 */
package unnamed;

public final class PendingAdListFactory
  implements Factory
{
  @Override
  public final Object get()
  {
    return new PendingAdList();
  }
}
