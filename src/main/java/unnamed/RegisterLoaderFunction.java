/*
 * Applied to a ResourceLoader: has the processor process this update's framework transport with
 * a supplier of that loader. It returns null because only the processing matters.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.common.base.Function;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class RegisterLoaderFunction implements Function {
    public final ElementsUpdateProcessor processor;
    public final UpdateRequest update;

    public RegisterLoaderFunction(ElementsUpdateProcessor processor, UpdateRequest update) {
        this.processor = processor;
        this.update = update;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a ResourceLoader; anything else fails the cast before the
        // update is processed.
        ResourceLoader loader = (ResourceLoader) obj;
        Supplier lambda = Suppliers.ofInstance(loader);
        this.processor.processFrameworkUpdate(this.update, lambda);
        return null;
    }
}
