/*
 * The ResourceSpec of one parsed resource entry: the proto parsed from its bytes, the resource id
 * and the group it was loaded for.
 */
package unnamed;

public final class ResourceEntryTask extends ResourceSpec {
    private final ResourceEntryProto proto;
    private final String id;
    private final ResourceGroup group;

    public ResourceEntryTask(ResourceEntryProto proto, String id, ResourceGroup group) {
        this.proto = proto;
        this.id = id;
        this.group = group;
    }

    @Override
    public final ResourceEntryProto proto() {
        return this.proto;
    }

    @Override
    public final String id() {
        return this.id;
    }

    @Override
    public final ResourceGroup group() {
        return this.group;
    }
}
