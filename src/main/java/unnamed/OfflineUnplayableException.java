/*
 * A stored offline video was found but may not be played (its policy or its transfer forbids it).
 */
package unnamed;

public class OfflineUnplayableException extends OfflineLoadException {
    public OfflineUnplayableException() {
    }
}
