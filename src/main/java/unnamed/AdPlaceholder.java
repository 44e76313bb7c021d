/*
 * Has no fields or behaviour; both constructors do nothing and the int argument is ignored.
 */
package unnamed;

public final class AdPlaceholder
{
  public AdPlaceholder() {}
  
  public AdPlaceholder(int variant) {}
}
