package unnamed;

/**
 * The playback session's current format source: its kind, what it offers, and the object holding
 * the choice (a FormatSourceHolder for the CLIENT kind).
 */
public interface FormatSelection {
    SourceKind getKind();

    ModeSource getModeSource();

    Object getSourceHolder();
}
