/*
 * A state supplier with no state; get always returns null.
 */
package unnamed;

public final class NullSupplierB implements StateSupplier {
   @Override
   public final Object get() {
      return null;
   }
}
