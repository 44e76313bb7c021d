/*
 * Returns whether bit 0x4000 is set in one integer read from the Backend behind a ProviderHolder2
 * delegate; a missing delegate throws IllegalStateException.
 */
package unnamed;

public final class FlagBitMaskProvider implements Factory {
    private final ComponentProvider holderSource;

    public FlagBitMaskProvider(ComponentProvider holderSource) {
        this.holderSource = holderSource;
    }

    @Override
    public final Object get() {
        ComponentProvider _holder = ((ProviderHolder2) this.holderSource).delegate;
        if (_holder == null) {
            throw new IllegalStateException();
        }
        Backend _inner = (Backend) _holder.get();
        int marker = ProviderModule.marker;
        int backendMarker = BackendConstants.marker;
        // For example, 0x4001 gives true and 0x3FFF gives false.
        return (_inner.getInt(1075073767) & 0x4000) != 0;  // bit field mask
    }
}
