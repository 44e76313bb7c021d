package unnamed;

/**
 * The source a media request reads from, as a RequestSpec names it.
 */
public interface SourceInfo {
}
