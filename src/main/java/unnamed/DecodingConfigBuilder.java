/*
 * Builds a CodecInput. flags has one bit for each required value the caller has set (1 secure,
 * 2 tenBit, 4 hardware, 8 maxDecoders); build() needs all four and the codec. hardware becomes the
 * input's supported, maxDecoders its maxHeight.
 */
package unnamed;

public final class DecodingConfigBuilder {
    public VideoCodec codec;
    public Integer frameRate;
    public boolean secure;
    public boolean tenBit;
    public boolean hardware;
    public int maxDecoders;
    public byte flags;

    public CodecInput build() {
        if (this.flags != 15 || this.codec == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new CodecInput(this.codec, this.frameRate, this.secure, this.tenBit, this.hardware,
                this.maxDecoders);
    }
}
