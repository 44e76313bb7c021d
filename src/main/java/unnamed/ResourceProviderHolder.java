/*
 * Holds the resource provider that an animated paint unit loads its image assets through
 * (AnimatedElementDrawable). ScrollableContainerNodeType gives the name to its text layout factory
 * (createLayout), another thing, not written here.
 */
package unnamed;

public final class ResourceProviderHolder {
    public final ResourceProvider provider;

    public ResourceProviderHolder(ResourceProvider provider) {
        this.provider = provider;
    }
}
