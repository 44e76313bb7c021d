/*
 * Hands out one node tree processor: the tree of a collection, as its items' release takes it.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

import javax.inject.Provider;

public final class ProcessorProvider implements Provider {
    public final NodeTreeProcessor processor;

    public ProcessorProvider(NodeTreeProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object get() {
        return this.processor;
    }
}
