/*
 * The settings a switching video renderer is built with: decoderFactory lists the decoders that can
 * take a format.
 */
package unnamed;

public final class RendererSettings {
    public final CodecSelector decoderFactory;

    public RendererSettings(CodecSelector decoderFactory) {
        this.decoderFactory = decoderFactory;
    }
}
