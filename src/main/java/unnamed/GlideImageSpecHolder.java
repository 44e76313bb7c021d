package unnamed;

import com.google.android.libraries.elements.glide.GlideImageSpec$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;

public final class GlideImageSpecHolder {
    /**
     * One shared supplier per class loader, and every caller gets this same object.
     */
    public static final Supplier imageSpecSupplier = azmj.a(new GlideImageSpec$$ExternalSyntheticLambda0());
}
