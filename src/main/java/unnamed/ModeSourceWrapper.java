package unnamed;

/** The FormatSelection of a session whose source was set through setModeSource. */
public final class ModeSourceWrapper implements FormatSelection {
    private final ModeSourceListener source;

    public ModeSourceWrapper(ModeSourceListener source) {
        this.source = source;
    }

    @Override
    public SourceKind getKind() {
        return source.getKind();
    }

    @Override
    public ModeSource getModeSource() {
        return source.getModeSource();
    }

    @Override
    public Object getSourceHolder() {
        return source;
    }
}
