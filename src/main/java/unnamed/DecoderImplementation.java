/*
 * Lists the decoder implementations, with INVALID declared first.
 */
package unnamed;

public enum DecoderImplementation {
    INVALID,
    MEDIA_CODEC,
    MEDIA_CODEC_HARDWARE_ONLY,
    LIBVPX,
    LIBOPUS,
    LIBOPUS_AMBISONICS,
    LIBDAV1D;

    DecoderImplementation() {}
}
