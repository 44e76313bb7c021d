package unnamed;

/** The state a format choice was made in: the decoder it was made for. */
public final class StateSnapshot implements StateEntry {
    public final DecoderImplementation decoder;

    public StateSnapshot(DecoderImplementation decoder) {
        this.decoder = decoder;
    }
}
