/*
 * Passes every Integer except 2; the XOR with true negates the equals check.
 */
package unnamed;

public final class NotTwoIntegerFilter
  implements Predicate2
{
  @Override
  public final boolean test(Object paramObject)
  {
    return true ^ ((Integer)paramObject).equals(Integer.valueOf(2));
  }
}
