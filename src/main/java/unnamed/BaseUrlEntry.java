/*
 * One base URL a stream's segments can be fetched from; the byte ranges of a representation are
 * resolved against it.
 */
package unnamed;

public final class BaseUrlEntry {
    public final String url;

    public BaseUrlEntry(String url) {
        this.url = url;
    }
}
