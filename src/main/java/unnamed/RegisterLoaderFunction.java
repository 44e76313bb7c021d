/*
 * Applied to a ResourceLoader: wraps the loader in a lambda object and registers it with the
 * processor for this update. It returns null because only the registration matters.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.android.libraries.youtube.rendering.elements.ElementsUpdateTransportProcessor$$ExternalSyntheticLambda10;

public final class RegisterLoaderFunction implements azkx {
    public final ElementsUpdateProcessor processor;
    public final ProcessorUpdate update;

    public RegisterLoaderFunction(ElementsUpdateProcessor processor, ProcessorUpdate update) {
        this.processor = processor;
        this.update = update;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a ResourceLoader; anything else fails the cast before any
        // registration.
        ResourceLoader loader = (ResourceLoader) obj;
        ElementsUpdateTransportProcessor$$ExternalSyntheticLambda10 lambda = new ElementsUpdateTransportProcessor$$ExternalSyntheticLambda10(loader);
        this.processor.registerResourceLoader(this.update, lambda);
        return null;
    }
}
