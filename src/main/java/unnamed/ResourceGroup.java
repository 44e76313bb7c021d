/*
 * A group of elements resources that the loader loads together; the parsed resources keep the
 * group they were loaded for. spec is the group's spec message, whose ResourceGroupProto extensions
 * list its resources.
 */
package unnamed;

public final class ResourceGroup {
    public final ResourceGroupSpec spec;

    public ResourceGroup(ResourceGroupSpec spec) {
        this.spec = spec;
    }
}
