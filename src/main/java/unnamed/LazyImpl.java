/*
 * A Lazy whose value is the given supplier's, made on the first get() and kept.
 */
package unnamed;

import com.google.android.libraries.youtube.common.util.Lazy;

import java.util.function.Supplier;

public final class LazyImpl extends Lazy {
    private final Supplier supplier;

    public LazyImpl(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    protected Object create() {
        return this.supplier.get();
    }
}
