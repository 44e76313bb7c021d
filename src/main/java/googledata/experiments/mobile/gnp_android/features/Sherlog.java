/*
 * Holds one SherlogFlags object and returns it as a SherlogSource from get, delegating to a Guava
 * supplier built in the constructor.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.SherlogSource;
import unnamed.SherlogFlags;

public final class Sherlog implements Supplier<SherlogSource> {

    public static final Sherlog instance = new Sherlog();
    public final Supplier<SherlogSource> supplier;

    public Sherlog() {
        SherlogFlags object = new SherlogFlags();
        // The type argument keeps the supplier typed by the interface, not the concrete flags
        // class.
        supplier = Suppliers.<SherlogSource>ofInstance(object);
    }

    @Override
    public final SherlogSource get() {
        return supplier.get();
    }
}
