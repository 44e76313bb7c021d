/*
 * Lazily builds one shared GlideImageSpec on the first get and returns that same instance
 * afterwards.
 */
package unnamed;

import com.google.android.libraries.elements.glide.GlideImageSpec;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class GlideImageSpecHolder {
    public static final Supplier imageSpecSupplier = Suppliers.memoize(GlideImageSpec::new);
}
