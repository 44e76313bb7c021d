package unnamed;

/**
 * A CLIENT format source: the formats the choice is made from and the state (decoder) it was
 * made in.
 */
public final class FormatSourceHolder implements ModeSourceListener {
    public final FormatData data;
    public final StateSnapshot info;

    public FormatSourceHolder(FormatData data, StateSnapshot info) {
        this.data = data;
        this.info = info;
    }

    @Override
    public SourceKind getKind() {
        return SourceKind.CLIENT;
    }

    @Override
    public ModeSource getModeSource() {
        return data;
    }
}
