/*
 * Supplies the Elements runtime logger through javax.inject: get() takes the services from the
 * held NodeTreeProcessor, makes sure the error reporter is initialized, then resolves the runtime
 * and returns its services' logger.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import javax.inject.Provider;

public final class ElementsRuntimeProvider implements ComponentProvider {
    public final NodeTreeProcessor processor;

    public ElementsRuntimeProvider(NodeTreeProcessor nodeTreeProcessor) {
        this.processor = nodeTreeProcessor;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int i = CollectionNodeView.revision;
        ElementsServices services = this.processor.getServices();
        // Same order as in measureContent and LoadFailureHandler, with ensureInitialized on the
        // reporter before the runtime lookup; the lookup is repeated on every get(), as this class
        // keeps only the processor.
        RenderNextActivityModule$$ExternalSyntheticLambda3 renderNextActivityModule$$ExternalSyntheticLambda3 = (RenderNextActivityModule$$ExternalSyntheticLambda3) services.getErrorReporterProvider();
        ((ErrorReporter3) renderNextActivityModule$$ExternalSyntheticLambda3.a.get()).ensureInitialized();
        return ((ElementsRuntimeImpl) services.getRuntime()).services.getLogger();
    }
}
