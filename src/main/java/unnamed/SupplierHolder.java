/*
 * Holder for a single Guava Supplier, stored as given and never invoked here.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class SupplierHolder {
   public final Supplier supplier;

   public SupplierHolder(Supplier supplier) {
      this.supplier = supplier;
   }
}
