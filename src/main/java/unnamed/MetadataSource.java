/*
 * The headers that the transport adds to each of its calls. No file adds one to the source
 * S3TextToSpeechController builds, so its calls get none from it.
 */
package unnamed;

public final class MetadataSource {
    public final Headers headers = new Headers(0);
}
