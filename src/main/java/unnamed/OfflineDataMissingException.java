/*
 * A stored video lacks its transfer or a player response that parses.
 */
package unnamed;

public final class OfflineDataMissingException extends OfflineLoadException {
    public OfflineDataMissingException() {
    }
}
