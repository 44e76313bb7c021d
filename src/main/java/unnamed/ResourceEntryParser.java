/*
 * Runs after a resource's entry has loaded. It parses the entry bytes as a ResourceEntryProto and
 * records the raw entry in the loader state under the resource id. It then returns a future for a
 * ResourceEntryTask built from the parsed proto, the id and the group.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceEntry;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

public final class ResourceEntryParser implements AsyncFunction {
    public final LoaderState state;
    public final ResourceProto resource;
    public final ResourceGroup group;

    public ResourceEntryParser(final LoaderState state, final ResourceProto resource, final ResourceGroup group) {
        this.state = state;
        this.resource = resource;
        this.group = group;
    }

    @Override
    public final ListenableFuture apply(final Object input) throws ProtoParseException {
        final ResourceEntry entry = (ResourceEntry) input;
        final byte[] bytes = entry.getContent();
        final ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        // The generated extension registry lets extensions in the bytes be parsed into typed
        // fields rather than left unknown.
        final ResourceEntryProto proto = (ResourceEntryProto) ProtoLists.parseFrom(ResourceEntryProto.DEFAULT, bytes, registry);
        final ResourceProto resourceProto = this.resource;
        // The raw entry is stored before the task future is created, so it is recorded even if
        // that task later fails.
        this.state.entries.put(resourceProto.id, entry);
        final ResourceEntryTask task = new ResourceEntryTask(proto, resourceProto.id, this.group);
        return new CompletedFuture(task);
    }
}
