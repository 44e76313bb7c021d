/*
 * Wraps a single ProviderQuad in a final field.
 */
package unnamed;

public final class ProviderQuadHolder {
    public final ProviderQuad providers;

    public ProviderQuadHolder(ProviderQuad providers) {
        this.providers = providers;
    }
}
