/*
 * Ignores its Void input and returns a resource loader of the loader provider taken from the
 * shared state at call time, so it can follow a step that produces no value.
 */
package unnamed;

import com.google.common.base.Function;

public final class ElementsFunction implements Function {
    public final ServingContextState state;

    public ElementsFunction(ServingContextState state) {
        this.state = state;
    }

    @Override
    public final Object apply(Object obj) {
        Void unused = (Void) obj;
        return ((ResourceLoaderProvider) this.state.elementsProvider.get()).load();
    }
}
