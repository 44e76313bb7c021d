/*
 * A state supplier that holds no state; its get always returns null.
 */
package unnamed;

public final class NullSupplierA implements StateSupplier {
   @Override
   public final Object get() {
      return null;
   }
}
