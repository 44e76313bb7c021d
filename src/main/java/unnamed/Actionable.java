/*
 * Interface for items that report a count and visibility and can be dismissed.
 */
package unnamed;

public abstract interface Actionable {
  public abstract int getCount();

  public abstract boolean isVisible();

  public abstract void dismiss();
}
