package unnamed;

/** The media source infos a format event reports with the chosen formats. */
public interface SourceInfoHolder {
}
