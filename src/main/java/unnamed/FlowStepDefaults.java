package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Supplies the setting a flow step gets by default.
 */
public final class FlowStepDefaults {
    public static final Supplier SUPPLIER = Suppliers.ofInstance(FlowStepConstants.DEFAULT_VALUE);

    private FlowStepDefaults() {}
}
