/*
 * Loads one resource's entry by asking the ResourceFactory from the loader state's provider holder
 * to create a loader for the resource id.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ResourceLoadTask implements Callable {
    public final LoaderState state;
    public final ResourceProto resource;

    public ResourceLoadTask(final LoaderState state, final ResourceProto resource) {
        this.state = state;
        this.resource = resource;
    }

    @Override
    public final Object call() throws IOException {
        final ComponentProvider provider = ((ProviderHolder2) this.state.holder).delegate;

        // The holder's provider must be set before the task runs; if it is null, the task throws
        // IllegalStateException.
        if (provider == null) {
            throw new IllegalStateException();
        }

        final ResourceProto resourceData = this.resource;
        return ((ResourceFactory) provider.get()).create(resourceData.id).load();
    }
}
