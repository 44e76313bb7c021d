/*
 * Abstract yes/no check that each subclass answers through isEligible.
 */
package unnamed;

public abstract class ImageEligibility {

  public abstract boolean isEligible();
}
