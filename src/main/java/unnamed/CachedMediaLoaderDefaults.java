/*
 * The default body of CachedMediaLoader.load (a Kotlin interface's default method): the media's
 * bytes, read from the uri at once (the call does not suspend), or null when they can't be read.
 * The cache writes downloaded bytes to its directory with CacheFileWriter.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class CachedMediaLoaderDefaults {
    private CachedMediaLoaderDefaults() {}

    public static Object load(CachedMediaLoader loader, String uri, KotlinContinuation continuation) {
        try (InputStream input = new URL(uri).openStream()) {
            return input.readAllBytes();
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
